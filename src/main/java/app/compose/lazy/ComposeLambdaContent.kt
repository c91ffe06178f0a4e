/*
 * Renders one of several clickable controls, picked by the integer kind, and sends every click to
 * the single onAction callback. Kinds 0 to 10 delegate to ActionButton with a string resource, an
 * optional icon and an optional underline. Kind 11 builds a bordered, rounded Row holding a small
 * icon and a label. Any other value falls to a banner branch that resolves theme palette colours
 * and draws a filled, rounded Row with text. Because the class implements a composable function
 * type, an instance can be passed wherever a composable () -> Unit is expected, and Compose calls
 * invoke during composition. Both kind and onAction are vals fixed at construction, so a given
 * instance always takes the same branch.
 */
package app.compose.lazy

import android.support.v4.media.session.HorizontalGap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.R
import app.checkable.ButtonStyleSpec
import app.checkable.IconAlt
import app.checkable.IconDefault
import app.icons.IconResources
import app.docker.ColorTokens
import app.theme.util.themeColor
import app.theme2.ThemeUtils.primaryProvider as LocalThemeColors
import app.ui.common.ActionButton
import app.ui.common.appTypography
import app.widget.IconWithLabel

/** Composable content for several action buttons and banners, selected by [kind]. */
class ComposeLambdaContent(
    @JvmField val kind: Int,
    @JvmField val onAction: () -> Unit
) : @Composable () -> Unit {
    /**
     * Compose calls this each time the content is composed or recomposed. Every branch ends in one
     * ActionButton or one Row, so a caller can treat the instance as a single piece of content
     * whatever its kind.
     */
    @Composable
    override fun invoke() {
        // kind is matched only against the literals 0 to 11, with no range check, so values such
        // as kind = 12 or kind = -1 both render the banner from the else branch rather than
        // failing.
        when (kind) {
            0 -> {
                val text = stringResource(R.string.compose_lambda_content_text)
                // remember keyed on onAction gives ActionButton the same wrapper lambda on every
                // recomposition. The wrapper is rebuilt only when onAction's identity changes,
                // which cannot happen within one instance because it is a val. A new
                // ComposeLambdaContent composed at the same call site with a different callback
                // gets a fresh wrapper.
                val onClick = remember(onAction) { { onAction() } }
                ActionButton(
                    text = text,
                    onClick = onClick
                )
            }
            // Same shape as kind 0, but with a different string and IconDefault passed as the
            // icon.
            1 -> {
                val text = stringResource(R.string.compose_lambda_content_text_2)
                val onClick = remember(onAction) { { onAction() } }
                ActionButton(
                    text = text,
                    icon = IconDefault,
                    onClick = onClick
                )
            }
            // Uses the shared close string with IconAlt and a remembered wrapper. Kinds 4 and 6
            // reuse this exact combination and only add an underline.
            2 -> {
                val text = stringResource(R.string.close)
                val onClick = remember(onAction) { { onAction() } }
                ActionButton(
                    text = text,
                    icon = IconAlt,
                    onClick = onClick
                )
            }
            // Passes onAction straight through instead of a remembered wrapper, so ActionButton
            // receives the constructor argument itself. Kind 5 builds an identical button, so a
            // change meant for both must be made in both branches.
            3 -> {
                ActionButton(
                    text = stringResource(R.string.compose_lambda_content_text_2),
                    icon = IconDefault,
                    onClick = onAction
                )
            }
            // textDecoration is the only difference from kind 2. Kind 6 repeats this branch
            // argument for argument, so the two must be edited together to stay identical.
            4 -> {
                val text = stringResource(R.string.close)
                val onClick = remember(onAction) { { onAction() } }
                ActionButton(
                    text = text,
                    icon = IconAlt,
                    textDecoration = TextDecoration.Underline,
                    onClick = onClick
                )
            }
            // Renders exactly the same button as kind 3, with the same text, icon and direct
            // onAction. Editing one of these branches leaves the other unchanged.
            5 -> {
                ActionButton(
                    text = stringResource(R.string.compose_lambda_content_text_2),
                    icon = IconDefault,
                    onClick = onAction
                )
            }
            // Same text, icon, underline and remembered wrapper as kind 4.
            6 -> {
                val text = stringResource(R.string.close)
                val onClick = remember(onAction) { { onAction() } }
                ActionButton(
                    text = text,
                    icon = IconAlt,
                    textDecoration = TextDecoration.Underline,
                    onClick = onClick
                )
            }
            // The icon slot here takes ButtonStyleSpec rather than IconDefault or IconAlt. Kind 9
            // pairs the same icon with text_4 instead of text_3.
            7 -> {
                ActionButton(
                    text = stringResource(R.string.compose_lambda_content_text_3),
                    icon = ButtonStyleSpec,
                    onClick = onAction
                )
            }
            // Kinds 8 and 10 both render the underlined IconAlt button with text_6, wired directly
            // to onAction with no remembered wrapper.
            8 -> {
                ActionButton(
                    text = stringResource(R.string.compose_lambda_content_text_6),
                    icon = IconAlt,
                    textDecoration = TextDecoration.Underline,
                    onClick = onAction
                )
            }
            // Differs from kind 7 only in the string resource.
            9 -> {
                ActionButton(
                    text = stringResource(R.string.compose_lambda_content_text_4),
                    icon = ButtonStyleSpec,
                    onClick = onAction
                )
            }
            // Matches kind 8 argument for argument.
            10 -> {
                ActionButton(
                    text = stringResource(R.string.compose_lambda_content_text_6),
                    icon = IconAlt,
                    textDecoration = TextDecoration.Underline,
                    onClick = onAction
                )
            }
            // Builds its own chip-like control rather than going through ActionButton, so its
            // shape, colours, border and spacing are all set here and follow no ActionButton
            // defaults.
            11 -> {
                val onClick = remember(onAction) { { onAction() } }
                // Modifiers apply outer to inner. clickable comes first, so the clip shapes only
                // what follows it: the background, the border and the children. Background and
                // border both use MaterialTheme.shapes.large, so fill and outline share the same
                // corners. padding comes last, so the 16 dp horizontal and 8 dp vertical inset
                // lies inside the border.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .clip(MaterialTheme.shapes.large)
                        .background(LocalThemeColors.current.backgroundColor, MaterialTheme.shapes.large)
                        .border(1.dp, LocalThemeColors.current.borderColor, MaterialTheme.shapes.large)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Modifier argument fixes the icon at 16 dp by 16 dp, which keeps the
                    // chip's height driven mainly by the label and the vertical padding.
                    IconWithLabel(
                        IconResources.chipIcon,
                        null,
                        Modifier.size(16.dp)
                    )
                    HorizontalGap()
                    // No color is passed, so the label uses the ambient content colour. The banner
                    // text below instead reads textColor from LocalThemeColors.
                    Text(
                        text = stringResource(R.string.compose_lambda_content_text_5),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
            }
            else -> {
                // Same remembered click wrapper as in the button kinds, attached through clickable
                // on the modifier below.
                val onClick = remember(onAction) { { onAction() } }
                // Built before the palette lookups and extended later at the Row. Because clip
                // follows clickable, the large rounded shape clips the background and text added
                // there, but not anything the clickable itself draws.
                val clippedModifier = Modifier
                    .clickable(onClick = onClick)
                    .clip(MaterialTheme.shapes.large)
                // Every palette ramp is resolved, each tone against its mirrored tone;
                // only the middle tone of ramp E colours the background.
                themeColor(ColorTokens.PaletteA0, ColorTokens.PaletteA12, ColorTokens.PaletteA12)
                themeColor(ColorTokens.PaletteA1, ColorTokens.PaletteA11, ColorTokens.PaletteA11)
                // Each call pairs the first token's index n with 12 - n in both remaining slots.
                // For example, A2 pairs with A10 because 2 + 10 = 12, and further down A10 pairs
                // back with A2.
                themeColor(ColorTokens.PaletteA2, ColorTokens.PaletteA10, ColorTokens.PaletteA10)
                themeColor(ColorTokens.PaletteA3, ColorTokens.PaletteA9, ColorTokens.PaletteA9)
                themeColor(ColorTokens.PaletteA4, ColorTokens.PaletteA8, ColorTokens.PaletteA8)
                themeColor(ColorTokens.PaletteA5, ColorTokens.PaletteA7, ColorTokens.PaletteA7)
                // Index 6 is the midpoint of 0 to 12, so it is its own mirror and all three
                // arguments are the same token.
                themeColor(ColorTokens.PaletteA6, ColorTokens.PaletteA6, ColorTokens.PaletteA6)
                themeColor(ColorTokens.PaletteA7, ColorTokens.PaletteA5, ColorTokens.PaletteA5)
                themeColor(ColorTokens.PaletteA8, ColorTokens.PaletteA4, ColorTokens.PaletteA4)
                themeColor(ColorTokens.PaletteA9, ColorTokens.PaletteA3, ColorTokens.PaletteA3)
                themeColor(ColorTokens.PaletteA10, ColorTokens.PaletteA2, ColorTokens.PaletteA2)
                themeColor(ColorTokens.PaletteA11, ColorTokens.PaletteA1, ColorTokens.PaletteA1)
                themeColor(ColorTokens.PaletteA12, ColorTokens.PaletteA0, ColorTokens.PaletteA0)
                // Ramp B repeats ramp A's 13-call mirror pattern. Ramps A through J give 130 calls
                // in total, made in this fixed order on every composition of the banner.
                themeColor(ColorTokens.PaletteB0, ColorTokens.PaletteB12, ColorTokens.PaletteB12)
                themeColor(ColorTokens.PaletteB1, ColorTokens.PaletteB11, ColorTokens.PaletteB11)
                themeColor(ColorTokens.PaletteB2, ColorTokens.PaletteB10, ColorTokens.PaletteB10)
                themeColor(ColorTokens.PaletteB3, ColorTokens.PaletteB9, ColorTokens.PaletteB9)
                themeColor(ColorTokens.PaletteB4, ColorTokens.PaletteB8, ColorTokens.PaletteB8)
                themeColor(ColorTokens.PaletteB5, ColorTokens.PaletteB7, ColorTokens.PaletteB7)
                themeColor(ColorTokens.PaletteB6, ColorTokens.PaletteB6, ColorTokens.PaletteB6)
                themeColor(ColorTokens.PaletteB7, ColorTokens.PaletteB5, ColorTokens.PaletteB5)
                themeColor(ColorTokens.PaletteB8, ColorTokens.PaletteB4, ColorTokens.PaletteB4)
                themeColor(ColorTokens.PaletteB9, ColorTokens.PaletteB3, ColorTokens.PaletteB3)
                themeColor(ColorTokens.PaletteB10, ColorTokens.PaletteB2, ColorTokens.PaletteB2)
                themeColor(ColorTokens.PaletteB11, ColorTokens.PaletteB1, ColorTokens.PaletteB1)
                themeColor(ColorTokens.PaletteB12, ColorTokens.PaletteB0, ColorTokens.PaletteB0)
                themeColor(ColorTokens.PaletteC0, ColorTokens.PaletteC12, ColorTokens.PaletteC12)
                themeColor(ColorTokens.PaletteC1, ColorTokens.PaletteC11, ColorTokens.PaletteC11)
                themeColor(ColorTokens.PaletteC2, ColorTokens.PaletteC10, ColorTokens.PaletteC10)
                themeColor(ColorTokens.PaletteC3, ColorTokens.PaletteC9, ColorTokens.PaletteC9)
                themeColor(ColorTokens.PaletteC4, ColorTokens.PaletteC8, ColorTokens.PaletteC8)
                themeColor(ColorTokens.PaletteC5, ColorTokens.PaletteC7, ColorTokens.PaletteC7)
                themeColor(ColorTokens.PaletteC6, ColorTokens.PaletteC6, ColorTokens.PaletteC6)
                themeColor(ColorTokens.PaletteC7, ColorTokens.PaletteC5, ColorTokens.PaletteC5)
                themeColor(ColorTokens.PaletteC8, ColorTokens.PaletteC4, ColorTokens.PaletteC4)
                themeColor(ColorTokens.PaletteC9, ColorTokens.PaletteC3, ColorTokens.PaletteC3)
                themeColor(ColorTokens.PaletteC10, ColorTokens.PaletteC2, ColorTokens.PaletteC2)
                themeColor(ColorTokens.PaletteC11, ColorTokens.PaletteC1, ColorTokens.PaletteC1)
                themeColor(ColorTokens.PaletteC12, ColorTokens.PaletteC0, ColorTokens.PaletteC0)
                themeColor(ColorTokens.PaletteD0, ColorTokens.PaletteD12, ColorTokens.PaletteD12)
                themeColor(ColorTokens.PaletteD1, ColorTokens.PaletteD11, ColorTokens.PaletteD11)
                themeColor(ColorTokens.PaletteD2, ColorTokens.PaletteD10, ColorTokens.PaletteD10)
                themeColor(ColorTokens.PaletteD3, ColorTokens.PaletteD9, ColorTokens.PaletteD9)
                themeColor(ColorTokens.PaletteD4, ColorTokens.PaletteD8, ColorTokens.PaletteD8)
                themeColor(ColorTokens.PaletteD5, ColorTokens.PaletteD7, ColorTokens.PaletteD7)
                themeColor(ColorTokens.PaletteD6, ColorTokens.PaletteD6, ColorTokens.PaletteD6)
                themeColor(ColorTokens.PaletteD7, ColorTokens.PaletteD5, ColorTokens.PaletteD5)
                themeColor(ColorTokens.PaletteD8, ColorTokens.PaletteD4, ColorTokens.PaletteD4)
                themeColor(ColorTokens.PaletteD9, ColorTokens.PaletteD3, ColorTokens.PaletteD3)
                themeColor(ColorTokens.PaletteD10, ColorTokens.PaletteD2, ColorTokens.PaletteD2)
                themeColor(ColorTokens.PaletteD11, ColorTokens.PaletteD1, ColorTokens.PaletteD1)
                themeColor(ColorTokens.PaletteD12, ColorTokens.PaletteD0, ColorTokens.PaletteD0)
                themeColor(ColorTokens.PaletteE0, ColorTokens.PaletteE12, ColorTokens.PaletteE12)
                themeColor(ColorTokens.PaletteE1, ColorTokens.PaletteE11, ColorTokens.PaletteE11)
                themeColor(ColorTokens.PaletteE2, ColorTokens.PaletteE10, ColorTokens.PaletteE10)
                themeColor(ColorTokens.PaletteE3, ColorTokens.PaletteE9, ColorTokens.PaletteE9)
                themeColor(ColorTokens.PaletteE4, ColorTokens.PaletteE8, ColorTokens.PaletteE8)
                themeColor(ColorTokens.PaletteE5, ColorTokens.PaletteE7, ColorTokens.PaletteE7)
                // This is the only call whose result is kept. Because E6 is its own mirror, all
                // three arguments are E6, and the value becomes the Row background below.
                val bannerBackground = themeColor(ColorTokens.PaletteE6, ColorTokens.PaletteE6, ColorTokens.PaletteE6)
                themeColor(ColorTokens.PaletteE7, ColorTokens.PaletteE5, ColorTokens.PaletteE5)
                themeColor(ColorTokens.PaletteE8, ColorTokens.PaletteE4, ColorTokens.PaletteE4)
                themeColor(ColorTokens.PaletteE9, ColorTokens.PaletteE3, ColorTokens.PaletteE3)
                themeColor(ColorTokens.PaletteE10, ColorTokens.PaletteE2, ColorTokens.PaletteE2)
                themeColor(ColorTokens.PaletteE11, ColorTokens.PaletteE1, ColorTokens.PaletteE1)
                themeColor(ColorTokens.PaletteE12, ColorTokens.PaletteE0, ColorTokens.PaletteE0)
                // Ramps F through J follow the same 13-call mirror pattern after the kept E6
                // value.
                themeColor(ColorTokens.PaletteF0, ColorTokens.PaletteF12, ColorTokens.PaletteF12)
                themeColor(ColorTokens.PaletteF1, ColorTokens.PaletteF11, ColorTokens.PaletteF11)
                themeColor(ColorTokens.PaletteF2, ColorTokens.PaletteF10, ColorTokens.PaletteF10)
                themeColor(ColorTokens.PaletteF3, ColorTokens.PaletteF9, ColorTokens.PaletteF9)
                themeColor(ColorTokens.PaletteF4, ColorTokens.PaletteF8, ColorTokens.PaletteF8)
                themeColor(ColorTokens.PaletteF5, ColorTokens.PaletteF7, ColorTokens.PaletteF7)
                themeColor(ColorTokens.PaletteF6, ColorTokens.PaletteF6, ColorTokens.PaletteF6)
                themeColor(ColorTokens.PaletteF7, ColorTokens.PaletteF5, ColorTokens.PaletteF5)
                themeColor(ColorTokens.PaletteF8, ColorTokens.PaletteF4, ColorTokens.PaletteF4)
                themeColor(ColorTokens.PaletteF9, ColorTokens.PaletteF3, ColorTokens.PaletteF3)
                themeColor(ColorTokens.PaletteF10, ColorTokens.PaletteF2, ColorTokens.PaletteF2)
                themeColor(ColorTokens.PaletteF11, ColorTokens.PaletteF1, ColorTokens.PaletteF1)
                themeColor(ColorTokens.PaletteF12, ColorTokens.PaletteF0, ColorTokens.PaletteF0)
                themeColor(ColorTokens.PaletteG0, ColorTokens.PaletteG12, ColorTokens.PaletteG12)
                themeColor(ColorTokens.PaletteG1, ColorTokens.PaletteG11, ColorTokens.PaletteG11)
                themeColor(ColorTokens.PaletteG2, ColorTokens.PaletteG10, ColorTokens.PaletteG10)
                themeColor(ColorTokens.PaletteG3, ColorTokens.PaletteG9, ColorTokens.PaletteG9)
                themeColor(ColorTokens.PaletteG4, ColorTokens.PaletteG8, ColorTokens.PaletteG8)
                themeColor(ColorTokens.PaletteG5, ColorTokens.PaletteG7, ColorTokens.PaletteG7)
                themeColor(ColorTokens.PaletteG6, ColorTokens.PaletteG6, ColorTokens.PaletteG6)
                themeColor(ColorTokens.PaletteG7, ColorTokens.PaletteG5, ColorTokens.PaletteG5)
                themeColor(ColorTokens.PaletteG8, ColorTokens.PaletteG4, ColorTokens.PaletteG4)
                themeColor(ColorTokens.PaletteG9, ColorTokens.PaletteG3, ColorTokens.PaletteG3)
                themeColor(ColorTokens.PaletteG10, ColorTokens.PaletteG2, ColorTokens.PaletteG2)
                themeColor(ColorTokens.PaletteG11, ColorTokens.PaletteG1, ColorTokens.PaletteG1)
                themeColor(ColorTokens.PaletteG12, ColorTokens.PaletteG0, ColorTokens.PaletteG0)
                themeColor(ColorTokens.PaletteH0, ColorTokens.PaletteH12, ColorTokens.PaletteH12)
                themeColor(ColorTokens.PaletteH1, ColorTokens.PaletteH11, ColorTokens.PaletteH11)
                themeColor(ColorTokens.PaletteH2, ColorTokens.PaletteH10, ColorTokens.PaletteH10)
                themeColor(ColorTokens.PaletteH3, ColorTokens.PaletteH9, ColorTokens.PaletteH9)
                themeColor(ColorTokens.PaletteH4, ColorTokens.PaletteH8, ColorTokens.PaletteH8)
                themeColor(ColorTokens.PaletteH5, ColorTokens.PaletteH7, ColorTokens.PaletteH7)
                themeColor(ColorTokens.PaletteH6, ColorTokens.PaletteH6, ColorTokens.PaletteH6)
                themeColor(ColorTokens.PaletteH7, ColorTokens.PaletteH5, ColorTokens.PaletteH5)
                themeColor(ColorTokens.PaletteH8, ColorTokens.PaletteH4, ColorTokens.PaletteH4)
                themeColor(ColorTokens.PaletteH9, ColorTokens.PaletteH3, ColorTokens.PaletteH3)
                themeColor(ColorTokens.PaletteH10, ColorTokens.PaletteH2, ColorTokens.PaletteH2)
                themeColor(ColorTokens.PaletteH11, ColorTokens.PaletteH1, ColorTokens.PaletteH1)
                themeColor(ColorTokens.PaletteH12, ColorTokens.PaletteH0, ColorTokens.PaletteH0)
                themeColor(ColorTokens.PaletteI0, ColorTokens.PaletteI12, ColorTokens.PaletteI12)
                themeColor(ColorTokens.PaletteI1, ColorTokens.PaletteI11, ColorTokens.PaletteI11)
                themeColor(ColorTokens.PaletteI2, ColorTokens.PaletteI10, ColorTokens.PaletteI10)
                themeColor(ColorTokens.PaletteI3, ColorTokens.PaletteI9, ColorTokens.PaletteI9)
                themeColor(ColorTokens.PaletteI4, ColorTokens.PaletteI8, ColorTokens.PaletteI8)
                themeColor(ColorTokens.PaletteI5, ColorTokens.PaletteI7, ColorTokens.PaletteI7)
                themeColor(ColorTokens.PaletteI6, ColorTokens.PaletteI6, ColorTokens.PaletteI6)
                themeColor(ColorTokens.PaletteI7, ColorTokens.PaletteI5, ColorTokens.PaletteI5)
                themeColor(ColorTokens.PaletteI8, ColorTokens.PaletteI4, ColorTokens.PaletteI4)
                themeColor(ColorTokens.PaletteI9, ColorTokens.PaletteI3, ColorTokens.PaletteI3)
                themeColor(ColorTokens.PaletteI10, ColorTokens.PaletteI2, ColorTokens.PaletteI2)
                themeColor(ColorTokens.PaletteI11, ColorTokens.PaletteI1, ColorTokens.PaletteI1)
                themeColor(ColorTokens.PaletteI12, ColorTokens.PaletteI0, ColorTokens.PaletteI0)
                themeColor(ColorTokens.PaletteJ0, ColorTokens.PaletteJ12, ColorTokens.PaletteJ12)
                themeColor(ColorTokens.PaletteJ1, ColorTokens.PaletteJ11, ColorTokens.PaletteJ11)
                themeColor(ColorTokens.PaletteJ2, ColorTokens.PaletteJ10, ColorTokens.PaletteJ10)
                themeColor(ColorTokens.PaletteJ3, ColorTokens.PaletteJ9, ColorTokens.PaletteJ9)
                themeColor(ColorTokens.PaletteJ4, ColorTokens.PaletteJ8, ColorTokens.PaletteJ8)
                themeColor(ColorTokens.PaletteJ5, ColorTokens.PaletteJ7, ColorTokens.PaletteJ7)
                themeColor(ColorTokens.PaletteJ6, ColorTokens.PaletteJ6, ColorTokens.PaletteJ6)
                themeColor(ColorTokens.PaletteJ7, ColorTokens.PaletteJ5, ColorTokens.PaletteJ5)
                themeColor(ColorTokens.PaletteJ8, ColorTokens.PaletteJ4, ColorTokens.PaletteJ4)
                themeColor(ColorTokens.PaletteJ9, ColorTokens.PaletteJ3, ColorTokens.PaletteJ3)
                themeColor(ColorTokens.PaletteJ10, ColorTokens.PaletteJ2, ColorTokens.PaletteJ2)
                themeColor(ColorTokens.PaletteJ11, ColorTokens.PaletteJ1, ColorTokens.PaletteJ1)
                themeColor(ColorTokens.PaletteJ12, ColorTokens.PaletteJ0, ColorTokens.PaletteJ0)
                // The background uses the same large shape as the clip, and padding comes after
                // it, so the 16 dp by 8 dp inset sits inside the filled area. Unlike kind 11,
                // there is no border and no icon.
                Row(
                    modifier = clippedModifier
                        .background(bannerBackground, MaterialTheme.shapes.large)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The string is resolved inside the Row's content lambda, after all palette
                    // lookups have run.
                    val text = stringResource(R.string.compose_lambda_content_text_7)
                    // appTypography() supplies the base textStyle. The fontWeight and textAlign
                    // passed to Text take precedence over the matching fields of that style.
                    val typography = appTypography()
                    // The colour is read explicitly from LocalThemeColors' textColor, so the
                    // banner text follows that provider rather than the ambient content colour
                    // used by the kind 11 label.
                    Text(
                        text = text,
                        color = LocalThemeColors.current.textColor,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = typography.textStyle
                    )
                }
            }
        }
    }
}
