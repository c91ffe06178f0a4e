/*
 * Marker interface over SdpField that declares nothing of its own.
 */
package app.sdp;

public interface VersionBase extends SdpField {
}
