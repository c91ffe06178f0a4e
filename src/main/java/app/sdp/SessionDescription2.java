/*
 * Describes a whole SDP session. Single-value getters return one field each. The Vector getters
 * return the repeated parts and each takes a create flag whose handling is left to implementers.
 */
package app.sdp;

import java.io.Serializable;
import java.util.Vector;

public interface SessionDescription2 extends Serializable, Cloneable {
    Vector getAttributes(boolean create);

    Vector getBandwidths(boolean create);

    SessionBase getConnection();

    Vector getEmails(boolean create);

    InfoBase getInfo();

    KeyBase getKey();

    Vector getMediaDescriptions(boolean create);

    OriginBase getOrigin();

    Vector getPhones(boolean create);

    SessionNameBase getSessionName();

    Vector getTimeDescriptions(boolean create);

    UriBase getURI();

    VersionBase getVersion();

    Vector getZoneAdjustments(boolean create);
}
