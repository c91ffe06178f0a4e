/*
 * Checked exception used to signal SDP processing errors.
 */
package app.sdp;

public class SdpException extends Exception {

    public SdpException(String str) {
        super(str);
    }

    public SdpException(String str, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        // The bounds error's message comes first, joined to str by a semicolon.
        super(arrayIndexOutOfBoundsException.getMessage() + ";" + str);
    }
}
