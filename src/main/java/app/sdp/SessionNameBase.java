/*
 * Marker interface over SdpField with no members of its own.
 */
package app.sdp;

public interface SessionNameBase extends SdpField {
}
