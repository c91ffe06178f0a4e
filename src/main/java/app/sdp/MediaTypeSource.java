/*
 * An SDP field that reports its media type as a string.
 */
package app.sdp;

public interface MediaTypeSource extends SdpField {
    String getMediaType();
}
