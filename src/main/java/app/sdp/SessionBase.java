/*
 * Marker interface over SdpField that declares nothing further.
 */
package app.sdp;

public interface SessionBase extends SdpField {
}
