/*
 * Appends a Part argument to the ArrayList held in field p of the input's multipart object; a null
 * argument is skipped, and a non-Part one throws ClassCastException.
 */
package http.params;

import androidx.appcompat.widget.Y0_2;

import java.util.ArrayList;

import transport.Part;

public final class HeadersParameterHandler extends ParameterHandler {
    public static final HeadersParameterHandler INSTANCE = new HeadersParameterHandler();

    @Override
    public final void apply(EmailFieldInput textFieldInput, Object obj) {
        Part part = (Part) obj;
        if (part != null) {
            Y0_2 multipart = textFieldInput.multipart;
            multipart.getClass();
            ((ArrayList) multipart.p).add(part);
        }
    }
}
