/*
 * Every SDP field is serializable and exposes a public clone returning Object.
 */
package app.sdp;

import java.io.Serializable;

public interface SdpField extends Serializable, Cloneable {
    Object clone();
}
