/*
 * Gathers thin static wrappers around newer Android framework calls: typed Bundle reads,
 * back-callback registration, and BoringLayout, LineBreakConfig and EditorBoundsInfo construction.
 * Callers receive plain framework objects, and none of the methods keep any state.
 */
package app.compat.activity;

import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.compat.text.StyledTextPaint;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;

import java.util.ArrayList;

public abstract class ApiCompat {

    /**
     * Throws ClassCastException if the object is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object o) {
        return ((OnBackInvokedCallback)o);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, StyledTextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // A spacing multiplier of 1.0 and an extra spacing of 0.0 give the paint's natural line
        // height, with no added leading.
        return new BoringLayout(charSequence, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getIntercomPreviewArgs(Bundle bundle) {
        // Uses the Bundle.getParcelable overload that takes a Class, so a stored value of another
        // type is not returned as the args; a missing key gives null.
        return bundle.getParcelable("INTERCOM_PREVIEW_ARGS", IntercomPreviewArgs.class);
    }

    public static ArrayList getMediaResultUris(Bundle bundle) {
        // Yields a list of Uri values stored under this key, or null when the key is absent.
        return bundle.getParcelableArrayList("MEDIA_RESULT_URIS", Uri.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedListener backInvokedListener){
        // 1000000 equals the dispatcher's PRIORITY_OVERLAY, so this listener is invoked ahead of
        // callbacks registered at default priority 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedListener);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder(){
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing null metrics makes isBoring allocate a fresh Metrics; the result is null when
        // the text cannot be laid out as a single boring line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig){
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
