/*
 * Renders a centered legal notice inside an AnimatedVisibility scope. It fills the terms and
 * privacy placeholders of the string chosen by stringResId, tints the whole text, then turns the
 * two inserted labels into URL links whose clicks go to UriClickListener.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.R
import formatting.PlaceholderFormatter
import app.theme2.ThemeUtils
import theme.ComposeExtensions

class TermsTextContent(stringResId: Int) {
    val stringResId: Int

    init {
        this.stringResId = stringResId
    }

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Base tint for all the text is the theme's primary container color at 60% alpha; links
        // override it with 80% alpha and medium weight.
        val linkStyle = SpanStyle(
            color = Color(ThemeUtils.primaryProvider.current.containerValue.toULong()).copy(alpha = 0.6f)
        )

        val linkStyles = TextLinkStyles(
            SpanStyle(
                color = Color(ThemeUtils.primaryProvider.current.containerValue.toULong()).copy(alpha = 0.8f),
                fontWeight = FontWeight.Medium
            )
        )

        val context = LocalContext.current
        // The link URL is the global_terms string itself, and remember(context) keeps one listener
        // per context across recompositions.
        val termTextAnnotation = LinkAnnotation.Url(
            stringResource(R.string.global_terms),
            linkStyles,
            remember(context) { UriClickListener(context, 0) }
        )

        val privacyAnnotation = LinkAnnotation.Url(
            stringResource(R.string.global_privacy_policy),
            linkStyles,
            remember(context) { UriClickListener(context, 1) }
        )

        val termsText = stringResource(R.string.global_title_change_email)
        val privacyText = stringResource(R.string.privacy_text)
        val formatter = PlaceholderFormatter(stringResource(this@TermsTextContent.stringResId))
        formatter.put("terms_link", termsText)
        formatter.put("privacy_policy_link", privacyText)
        // The placeholders are replaced by the visible labels, not by URLs; the URLs travel
        // separately in the two annotations.
        val formatted = formatter.format()

        // The whole text gets the dimmed style; the two placeholders become links
        val builder = buildAnnotatedString {
            append(formatted.toString())
            addStyle(linkStyle, 0, formatted.length)
            // indexOf finds the first occurrence of the label, and link ranges end before start
            // plus length; for example, if formatted is "Read Terms and Privacy" and termsText is
            // "Terms", the link covers positions 5 up to 10.
            val termsStart = formatted.indexOf(termsText)
            addLink(termTextAnnotation, termsStart, termsText.length + termsStart)
            val privacyStart = formatted.indexOf(privacyText)
            addLink(privacyAnnotation, privacyStart, privacyText.length + privacyStart)
        }

        Text(
            builder,
            Modifier.padding(horizontal = 8.dp).padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = ComposeExtensions.textStyles().bodyText
        )
    }
}
