/*
 * Narrower SdpException for parse failures that carries only a message.
 */
package app.sdp;

public final class SdpParseException extends SdpException {
    public SdpParseException(String str) {
        super(str);
    }
}
