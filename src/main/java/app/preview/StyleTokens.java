/*
 * Builds two shared d_2 values once, when the class loads. Each pairs a fixed key with one
 * StyledContentLambda instance and false.
 */
package app.preview;

import H0.d_2;

public abstract class StyleTokens {
    public static final d_2 titleStyle;
    public static final d_2 bodyStyle;

    static {
        d_2 contentSlot = new d_2(1241556076, StyledContentLambda.textInstance, false);
        titleStyle = contentSlot;
        d_2 contentSlot2 = new d_2(686778297, StyledContentLambda.colorInstance, false);
        bodyStyle = contentSlot2;
    }
}
