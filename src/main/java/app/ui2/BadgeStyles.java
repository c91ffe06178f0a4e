/*
 * Wraps three content lambdas from ContentLambdas in composable lambda instances when the class
 * loads, each under its own fixed key and with tracking off, and exposes them as static fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BadgeStyles {
    public static final ComposableLambda primaryTokens;
    public static final ComposableLambda secondaryTokens;
    public static final ComposableLambda tertiaryTokens;

    static {
        Object icon = ContentLambdas.iconContent;
        primaryTokens = ComposableLambdaKt.composableLambdaInstance(-1942402102, false, icon);
        Object title = ContentLambdas.titleContent;
        secondaryTokens = ComposableLambdaKt.composableLambdaInstance(-1749470901, false, title);
        Object body = ContentLambdas.bodyContent;
        tertiaryTokens = ComposableLambdaKt.composableLambdaInstance(-1556539700, false, body);
    }
}
