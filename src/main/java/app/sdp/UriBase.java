/*
 * Marker interface over SdpField that adds no further methods.
 */
package app.sdp;

public interface UriBase extends SdpField {
}
