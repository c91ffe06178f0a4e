/*
 * Emits composable content for one stored text, with the branch chosen by the id fixed at
 * construction. invoke reads its second argument as a Composer and, in most branches, its third as
 * an integer flag word. Branches 0, 3 and 7 wrap another lambda through e_2.e and hand it to a
 * container: TextContentLambda, this class again with id 2, or RichTextLambda. The other branches
 * pass the text straight to h3_2.b or N_2.c. Several branches first test the flag word and may
 * return Unit early, before emitting anything.
 */
package app.lambdas2

import G1.k_2
import H0.e_2
import T8.N_2
import T8.O_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.BorderStyle
import app.colors.ColorPair
import app.docker.ColorTokens
import app.lambdas.RichTextLambda
import app.messaging.BorderedSurface
import app.text.TextSelectionContainer
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.typography.typographyStyles
import app.utils.selectColorByTheme
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import q0.Y_2
import w0.h3_2
import z0.n_2
import z0.*

// Composable content lambdas; id selects which content is emitted.
class ContentLambda(@JvmField val text: String?, @JvmField val id: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    // Lambda<Any>(3) and Function3 give this object three parameters. Only branches 4 and 7 read
    // scope, which they cast to O_2. Every branch casts the second argument to Composer, so a call
    // with any other object there fails with a cast exception. Branches 1, 3 and 6 never read the
    // third argument; the others cast it to Number and use its Int value as bit flags. The fields
    // text and id are set once by the constructor and are only read here, so the same instance
    // emits the same kind of content on each call.
    override operator fun invoke(scope: Any?, it: Any?, modifier: Any?): Any {
        // ids 0 to 7 each have their own branch; any other value, negatives included, reaches the
        // else branch.
        when (id) {
            // Wraps TextContentLambda with id 0 around the same text and passes it to Y_2.c.
            0 -> {
                val composer = it as Composer
                val changed = (modifier as Number).toInt()
                // Only bits 0 and 4 of the flag word matter here: 16 gives 16 and 48 gives 16, so
                // both reach the inner check; 17 gives 17 and 0 gives 0, so neither does.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    // When y() reports true, O() is called and invoke returns Unit without
                    // emitting anything. Otherwise control falls through to the call below.
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // e_2.e gets a fixed integer key, the composer and the new lambda. The literal 48
                // and 1 are passed on to Y_2.c unchanged.
                Y_2.c(null, e_2.e(-2027463423, composer, TextContentLambda(text, 0)), composer, 48, 1)
            }
            // Reads no flag word and has no early return, so every call emits. Branch 6 runs the
            // same steps.
            1 -> {
                val composer = it as Composer
                // The modifier is built from the bare Modifier companion with the factor 1.0f, so
                // it carries nothing from the caller.
                val fillModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                // The text color is the containerValue of the ThemeColors read from
                // ThemeUtils.primaryProvider through the composer. The cast fails if that provider
                // holds any other type.
                val color = ((composer as n_2).k(ThemeUtils.primaryProvider) as ThemeColors).containerValue
                // Builds a new v1.P that takes only the a.b value of the body style and leaves its
                // other arguments at the literals shown. The last literal is passed as given.
                val textStyle = v1.P(0L, (typographyStyles(composer).bodyStyle as v1.P).a.b, null, null, null, 0L, null, 0, 0, 0L, 16777213)
                // Besides text, modifier, color and style, only the literals 2, false and 1 differ
                // from the zero/null values used in branches 2 and 5. The trailing integers are
                // forwarded as written.
                h3_2.b(text, fillModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                        composer, 48, 3120, 55288)
            }
            // Used as the content of branch 3's SectionCard, which creates this class with id 2.
            2 -> {
                val composer = it as Composer
                val changed = (modifier as Number).toInt()
                // Same flag test as branch 0: only a word whose bits 0 and 4 read as 16 can return
                // early.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // A null text emits nothing, and so does any text for which yb.g_2.w0 returns
                // true. In both cases the branch still ends by returning Unit.
                if (text != null && !yb.g_2.w0(text)) {
                    val styles = typographyStyles(composer)
                    // The padding modifier gets the literals 2, 0.0f and 2 on the bare Modifier,
                    // so it does not depend on the text or the theme.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(Modifier, 2, 0.0f, 2)
                    // The body style is used as it stands, with no fields copied out as in
                    // branches 1 and 6.
                    val textStyle = styles.bodyStyle as v1.P
                    h3_2.b(text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 48, 0, 65532)
                }
            }
            // Takes no early return and ignores the flag word. All color lookups run between
            // U(-1290850292) and the p(false) call further down.
            3 -> {
                val composer = it as Composer
                val composerImpl = composer as n_2
                // Opened with a fixed integer key. The matching p(false) comes only after the last
                // lookup, so any lookup added to this branch belongs between the two.
                composerImpl.U(-1290850292)
                // Each palette color is resolved for the current theme, then reversed
                val codeBgLight = ColorTokens.scale1Shade1
                // Each group takes one ColorTokens scale and pairs its shades 1↔13, 2↔12, 3↔11,
                // 4↔10, 5↔9 and 6↔8, with shade 7 paired to itself. Each call passes its second
                // color twice.
                val codeBgDark = ColorTokens.scale1Shade13
                selectColorByTheme(codeBgLight, codeBgDark, codeBgDark, composerImpl)
                val codeFgLight = ColorTokens.scale1Shade2
                val codeFgDark = ColorTokens.scale1Shade12
                selectColorByTheme(codeFgLight, codeFgDark, codeFgDark, composerImpl)
                val codeAccentLight = ColorTokens.scale1Shade3
                val codeAccentDark = ColorTokens.scale1Shade11
                selectColorByTheme(codeAccentLight, codeAccentDark, codeAccentDark, composerImpl)
                val codeKeywordLight = ColorTokens.scale1Shade4
                val codeKeywordDark = ColorTokens.scale1Shade10
                selectColorByTheme(codeKeywordLight, codeKeywordDark, codeKeywordDark, composerImpl)
                val codeStringLight = ColorTokens.scale1Shade5
                val codeStringDark = ColorTokens.scale1Shade9
                selectColorByTheme(codeStringLight, codeStringDark, codeStringDark, composerImpl)
                val codeNumberLight = ColorTokens.scale1Shade6
                val codeNumberDark = ColorTokens.scale1Shade8
                selectColorByTheme(codeNumberLight, codeNumberDark, codeNumberDark, composerImpl)
                val codeCommentLight = ColorTokens.scale1Shade7
                selectColorByTheme(codeCommentLight, codeCommentLight, codeCommentLight, composerImpl)
                selectColorByTheme(codeNumberDark, codeNumberLight, codeNumberLight, composerImpl)
                selectColorByTheme(codeStringDark, codeStringLight, codeStringLight, composerImpl)
                selectColorByTheme(codeKeywordDark, codeKeywordLight, codeKeywordLight, composerImpl)
                selectColorByTheme(codeAccentDark, codeAccentLight, codeAccentLight, composerImpl)
                selectColorByTheme(codeFgDark, codeFgLight, codeFgLight, composerImpl)
                selectColorByTheme(codeBgDark, codeBgLight, codeBgLight, composerImpl)
                // Scale 2 repeats scale 1's pattern. This is the only group whose lookup result is
                // kept, from its reversed shade-11/shade-3 call.
                val codeBgDark2 = ColorTokens.scale2Shade1
                val codeBgDark3 = ColorTokens.scale2Shade13
                selectColorByTheme(codeBgDark2, codeBgDark3, codeBgDark3, composerImpl)
                val codeFgDark3 = ColorTokens.scale2Shade2
                val codeFgDark4 = ColorTokens.scale2Shade12
                selectColorByTheme(codeFgDark3, codeFgDark4, codeFgDark4, composerImpl)
                val codeAccentDark3 = ColorTokens.scale2Shade3
                val codeAccentDark4 = ColorTokens.scale2Shade11
                selectColorByTheme(codeAccentDark3, codeAccentDark4, codeAccentDark4, composerImpl)
                val codeKeywordDark3 = ColorTokens.scale2Shade4
                val codeKeywordDark4 = ColorTokens.scale2Shade10
                selectColorByTheme(codeKeywordDark3, codeKeywordDark4, codeKeywordDark4, composerImpl)
                val codeStringDark3 = ColorTokens.scale2Shade5
                val codeStringDark4 = ColorTokens.scale2Shade9
                selectColorByTheme(codeStringDark3, codeStringDark4, codeStringDark4, composerImpl)
                val codeNumberDark3 = ColorTokens.scale2Shade6
                val codeNumberDark4 = ColorTokens.scale2Shade8
                selectColorByTheme(codeNumberDark3, codeNumberDark4, codeNumberDark4, composerImpl)
                val codeCommentDark3 = ColorTokens.scale2Shade7
                selectColorByTheme(codeCommentDark3, codeCommentDark3, codeCommentDark3, composerImpl)
                selectColorByTheme(codeNumberDark4, codeNumberDark3, codeNumberDark3, composerImpl)
                selectColorByTheme(codeStringDark4, codeStringDark3, codeStringDark3, composerImpl)
                selectColorByTheme(codeKeywordDark4, codeKeywordDark3, codeKeywordDark3, composerImpl)
                // With the arguments reversed, scale2Shade11 comes first and scale2Shade3 fills
                // the other two places. The returned color becomes the first half of sectionPair.
                val codeAccentResult = selectColorByTheme(codeAccentDark4, codeAccentDark3, codeAccentDark3, composerImpl)
                selectColorByTheme(codeFgDark4, codeFgDark3, codeFgDark3, composerImpl)
                selectColorByTheme(codeBgDark3, codeBgDark2, codeBgDark2, composerImpl)
                // Scales 3 to 10 repeat the same seven forward calls and then the six reversed
                // ones, in the same order, one group per scale.
                val codeBgDark5 = ColorTokens.scale3Shade1
                val codeBgDark6 = ColorTokens.scale3Shade13
                selectColorByTheme(codeBgDark5, codeBgDark6, codeBgDark6, composerImpl)
                val codeFgDark5 = ColorTokens.scale3Shade2
                val codeFgDark6 = ColorTokens.scale3Shade12
                selectColorByTheme(codeFgDark5, codeFgDark6, codeFgDark6, composerImpl)
                val codeAccentDark5 = ColorTokens.scale3Shade3
                val codeAccentDark6 = ColorTokens.scale3Shade11
                selectColorByTheme(codeAccentDark5, codeAccentDark6, codeAccentDark6, composerImpl)
                val codeKeywordDark5 = ColorTokens.scale3Shade4
                val codeKeywordDark6 = ColorTokens.scale3Shade10
                selectColorByTheme(codeKeywordDark5, codeKeywordDark6, codeKeywordDark6, composerImpl)
                val codeStringDark5 = ColorTokens.scale3Shade5
                val codeStringDark6 = ColorTokens.scale3Shade9
                selectColorByTheme(codeStringDark5, codeStringDark6, codeStringDark6, composerImpl)
                val codeNumberDark5 = ColorTokens.scale3Shade6
                val codeNumberDark6 = ColorTokens.scale3Shade8
                selectColorByTheme(codeNumberDark5, codeNumberDark6, codeNumberDark6, composerImpl)
                val codeCommentDark5 = ColorTokens.scale3Shade7
                selectColorByTheme(codeCommentDark5, codeCommentDark5, codeCommentDark5, composerImpl)
                selectColorByTheme(codeNumberDark6, codeNumberDark5, codeNumberDark5, composerImpl)
                selectColorByTheme(codeStringDark6, codeStringDark5, codeStringDark5, composerImpl)
                selectColorByTheme(codeKeywordDark6, codeKeywordDark5, codeKeywordDark5, composerImpl)
                selectColorByTheme(codeAccentDark6, codeAccentDark5, codeAccentDark5, composerImpl)
                selectColorByTheme(codeFgDark6, codeFgDark5, codeFgDark5, composerImpl)
                selectColorByTheme(codeBgDark6, codeBgDark5, codeBgDark5, composerImpl)
                // In this group ColorTokens.intToken is read between the shade-9 declaration and
                // its lookup. The scale-4 calls are otherwise the same as in the other groups.
                val codeBgDark7 = ColorTokens.scale4Shade1
                val codeBgDark8 = ColorTokens.scale4Shade13
                selectColorByTheme(codeBgDark7, codeBgDark8, codeBgDark8, composerImpl)
                val codeFgDark7 = ColorTokens.scale4Shade2
                val codeFgDark8 = ColorTokens.scale4Shade12
                selectColorByTheme(codeFgDark7, codeFgDark8, codeFgDark8, composerImpl)
                val codeAccentDark7 = ColorTokens.scale4Shade3
                val codeAccentDark8 = ColorTokens.scale4Shade11
                selectColorByTheme(codeAccentDark7, codeAccentDark8, codeAccentDark8, composerImpl)
                val codeKeywordDark7 = ColorTokens.scale4Shade4
                val codeKeywordDark8 = ColorTokens.scale4Shade10
                selectColorByTheme(codeKeywordDark7, codeKeywordDark8, codeKeywordDark8, composerImpl)
                val codeStringDark7 = ColorTokens.scale4Shade5
                val codeStringDark8 = ColorTokens.scale4Shade9
                val intToken = ColorTokens.intToken
                selectColorByTheme(codeStringDark7, codeStringDark8, codeStringDark8, composerImpl)
                val codeNumberDark7 = ColorTokens.scale4Shade6
                val codeNumberDark8 = ColorTokens.scale4Shade8
                selectColorByTheme(codeNumberDark7, codeNumberDark8, codeNumberDark8, composerImpl)
                val codeCommentDark7 = ColorTokens.scale4Shade7
                selectColorByTheme(codeCommentDark7, codeCommentDark7, codeCommentDark7, composerImpl)
                selectColorByTheme(codeNumberDark8, codeNumberDark7, codeNumberDark7, composerImpl)
                selectColorByTheme(codeStringDark8, codeStringDark7, codeStringDark7, composerImpl)
                selectColorByTheme(codeKeywordDark8, codeKeywordDark7, codeKeywordDark7, composerImpl)
                selectColorByTheme(codeAccentDark8, codeAccentDark7, codeAccentDark7, composerImpl)
                selectColorByTheme(codeFgDark8, codeFgDark7, codeFgDark7, composerImpl)
                selectColorByTheme(codeBgDark8, codeBgDark7, codeBgDark7, composerImpl)
                val codeBgDark9 = ColorTokens.scale5Shade1
                val codeBgDark10 = ColorTokens.scale5Shade13
                selectColorByTheme(codeBgDark9, codeBgDark10, codeBgDark10, composerImpl)
                val codeFgDark9 = ColorTokens.scale5Shade2
                val codeFgDark10 = ColorTokens.scale5Shade12
                selectColorByTheme(codeFgDark9, codeFgDark10, codeFgDark10, composerImpl)
                val codeAccentDark9 = ColorTokens.scale5Shade3
                val codeAccentDark10 = ColorTokens.scale5Shade11
                selectColorByTheme(codeAccentDark9, codeAccentDark10, codeAccentDark10, composerImpl)
                val codeKeywordDark9 = ColorTokens.scale5Shade4
                val codeKeywordDark10 = ColorTokens.scale5Shade10
                selectColorByTheme(codeKeywordDark9, codeKeywordDark10, codeKeywordDark10, composerImpl)
                val codeStringDark9 = ColorTokens.scale5Shade5
                val codeStringDark10 = ColorTokens.scale5Shade9
                selectColorByTheme(codeStringDark9, codeStringDark10, codeStringDark10, composerImpl)
                val codeNumberDark9 = ColorTokens.scale5Shade6
                val codeNumberDark10 = ColorTokens.scale5Shade8
                selectColorByTheme(codeNumberDark9, codeNumberDark10, codeNumberDark10, composerImpl)
                val codeCommentDark9 = ColorTokens.scale5Shade7
                selectColorByTheme(codeCommentDark9, codeCommentDark9, codeCommentDark9, composerImpl)
                selectColorByTheme(codeNumberDark10, codeNumberDark9, codeNumberDark9, composerImpl)
                selectColorByTheme(codeStringDark10, codeStringDark9, codeStringDark9, composerImpl)
                selectColorByTheme(codeKeywordDark10, codeKeywordDark9, codeKeywordDark9, composerImpl)
                selectColorByTheme(codeAccentDark10, codeAccentDark9, codeAccentDark9, composerImpl)
                selectColorByTheme(codeFgDark10, codeFgDark9, codeFgDark9, composerImpl)
                selectColorByTheme(codeBgDark10, codeBgDark9, codeBgDark9, composerImpl)
                val codeBgDark11 = ColorTokens.scale6Shade1
                val codeBgDark12 = ColorTokens.scale6Shade13
                selectColorByTheme(codeBgDark11, codeBgDark12, codeBgDark12, composerImpl)
                val codeFgDark11 = ColorTokens.scale6Shade2
                val codeFgDark12 = ColorTokens.scale6Shade12
                selectColorByTheme(codeFgDark11, codeFgDark12, codeFgDark12, composerImpl)
                val codeAccentDark11 = ColorTokens.scale6Shade3
                val codeAccentDark12 = ColorTokens.scale6Shade11
                selectColorByTheme(codeAccentDark11, codeAccentDark12, codeAccentDark12, composerImpl)
                val codeKeywordDark11 = ColorTokens.scale6Shade4
                val codeKeywordDark12 = ColorTokens.scale6Shade10
                selectColorByTheme(codeKeywordDark11, codeKeywordDark12, codeKeywordDark12, composerImpl)
                val codeStringDark11 = ColorTokens.scale6Shade5
                val codeStringDark12 = ColorTokens.scale6Shade9
                selectColorByTheme(codeStringDark11, codeStringDark12, codeStringDark12, composerImpl)
                val codeNumberDark11 = ColorTokens.scale6Shade6
                val codeNumberDark12 = ColorTokens.scale6Shade8
                selectColorByTheme(codeNumberDark11, codeNumberDark12, codeNumberDark12, composerImpl)
                val codeCommentDark11 = ColorTokens.scale6Shade7
                selectColorByTheme(codeCommentDark11, codeCommentDark11, codeCommentDark11, composerImpl)
                selectColorByTheme(codeNumberDark12, codeNumberDark11, codeNumberDark11, composerImpl)
                selectColorByTheme(codeStringDark12, codeStringDark11, codeStringDark11, composerImpl)
                selectColorByTheme(codeKeywordDark12, codeKeywordDark11, codeKeywordDark11, composerImpl)
                selectColorByTheme(codeAccentDark12, codeAccentDark11, codeAccentDark11, composerImpl)
                selectColorByTheme(codeFgDark12, codeFgDark11, codeFgDark11, composerImpl)
                selectColorByTheme(codeBgDark12, codeBgDark11, codeBgDark11, composerImpl)
                val codeBgDark13 = ColorTokens.scale7Shade1
                val codeBgDark14 = ColorTokens.scale7Shade13
                selectColorByTheme(codeBgDark13, codeBgDark14, codeBgDark14, composerImpl)
                val codeFgDark13 = ColorTokens.scale7Shade2
                val codeFgDark14 = ColorTokens.scale7Shade12
                selectColorByTheme(codeFgDark13, codeFgDark14, codeFgDark14, composerImpl)
                val codeAccentDark13 = ColorTokens.scale7Shade3
                val codeAccentDark14 = ColorTokens.scale7Shade11
                selectColorByTheme(codeAccentDark13, codeAccentDark14, codeAccentDark14, composerImpl)
                val codeKeywordDark13 = ColorTokens.scale7Shade4
                val codeKeywordDark14 = ColorTokens.scale7Shade10
                selectColorByTheme(codeKeywordDark13, codeKeywordDark14, codeKeywordDark14, composerImpl)
                val codeStringDark13 = ColorTokens.scale7Shade5
                val codeStringDark14 = ColorTokens.scale7Shade9
                selectColorByTheme(codeStringDark13, codeStringDark14, codeStringDark14, composerImpl)
                val codeNumberDark13 = ColorTokens.scale7Shade6
                val codeNumberDark14 = ColorTokens.scale7Shade8
                selectColorByTheme(codeNumberDark13, codeNumberDark14, codeNumberDark14, composerImpl)
                val codeCommentDark13 = ColorTokens.scale7Shade7
                selectColorByTheme(codeCommentDark13, codeCommentDark13, codeCommentDark13, composerImpl)
                selectColorByTheme(codeNumberDark14, codeNumberDark13, codeNumberDark13, composerImpl)
                selectColorByTheme(codeStringDark14, codeStringDark13, codeStringDark13, composerImpl)
                selectColorByTheme(codeKeywordDark14, codeKeywordDark13, codeKeywordDark13, composerImpl)
                selectColorByTheme(codeAccentDark14, codeAccentDark13, codeAccentDark13, composerImpl)
                selectColorByTheme(codeFgDark14, codeFgDark13, codeFgDark13, composerImpl)
                selectColorByTheme(codeBgDark14, codeBgDark13, codeBgDark13, composerImpl)
                val codeBgDark15 = ColorTokens.scale8Shade1
                val codeBgDark16 = ColorTokens.scale8Shade13
                selectColorByTheme(codeBgDark15, codeBgDark16, codeBgDark16, composerImpl)
                val codeFgDark15 = ColorTokens.scale8Shade2
                val codeFgDark16 = ColorTokens.scale8Shade12
                selectColorByTheme(codeFgDark15, codeFgDark16, codeFgDark16, composerImpl)
                val codeAccentDark15 = ColorTokens.scale8Shade3
                val codeAccentDark16 = ColorTokens.scale8Shade11
                selectColorByTheme(codeAccentDark15, codeAccentDark16, codeAccentDark16, composerImpl)
                val codeKeywordDark15 = ColorTokens.scale8Shade4
                val codeKeywordDark16 = ColorTokens.scale8Shade10
                selectColorByTheme(codeKeywordDark15, codeKeywordDark16, codeKeywordDark16, composerImpl)
                val codeStringDark15 = ColorTokens.scale8Shade5
                val codeStringDark16 = ColorTokens.scale8Shade9
                selectColorByTheme(codeStringDark15, codeStringDark16, codeStringDark16, composerImpl)
                val codeNumberDark15 = ColorTokens.scale8Shade6
                val codeNumberDark16 = ColorTokens.scale8Shade8
                selectColorByTheme(codeNumberDark15, codeNumberDark16, codeNumberDark16, composerImpl)
                val codeCommentDark15 = ColorTokens.scale8Shade7
                selectColorByTheme(codeCommentDark15, codeCommentDark15, codeCommentDark15, composerImpl)
                selectColorByTheme(codeNumberDark16, codeNumberDark15, codeNumberDark15, composerImpl)
                selectColorByTheme(codeStringDark16, codeStringDark15, codeStringDark15, composerImpl)
                selectColorByTheme(codeKeywordDark16, codeKeywordDark15, codeKeywordDark15, composerImpl)
                selectColorByTheme(codeAccentDark16, codeAccentDark15, codeAccentDark15, composerImpl)
                selectColorByTheme(codeFgDark16, codeFgDark15, codeFgDark15, composerImpl)
                selectColorByTheme(codeBgDark16, codeBgDark15, codeBgDark15, composerImpl)
                val codeBgDark17 = ColorTokens.scale9Shade1
                val codeBgDark18 = ColorTokens.scale9Shade13
                selectColorByTheme(codeBgDark17, codeBgDark18, codeBgDark18, composerImpl)
                val codeFgDark17 = ColorTokens.scale9Shade2
                val codeFgDark18 = ColorTokens.scale9Shade12
                selectColorByTheme(codeFgDark17, codeFgDark18, codeFgDark18, composerImpl)
                val codeAccentDark17 = ColorTokens.scale9Shade3
                val codeAccentDark18 = ColorTokens.scale9Shade11
                selectColorByTheme(codeAccentDark17, codeAccentDark18, codeAccentDark18, composerImpl)
                val codeKeywordDark17 = ColorTokens.scale9Shade4
                val codeKeywordDark18 = ColorTokens.scale9Shade10
                selectColorByTheme(codeKeywordDark17, codeKeywordDark18, codeKeywordDark18, composerImpl)
                val codeStringDark17 = ColorTokens.scale9Shade5
                val codeStringDark18 = ColorTokens.scale9Shade9
                selectColorByTheme(codeStringDark17, codeStringDark18, codeStringDark18, composerImpl)
                val codeNumberDark17 = ColorTokens.scale9Shade6
                val codeNumberDark18 = ColorTokens.scale9Shade8
                selectColorByTheme(codeNumberDark17, codeNumberDark18, codeNumberDark18, composerImpl)
                val codeCommentDark17 = ColorTokens.scale9Shade7
                selectColorByTheme(codeCommentDark17, codeCommentDark17, codeCommentDark17, composerImpl)
                selectColorByTheme(codeNumberDark18, codeNumberDark17, codeNumberDark17, composerImpl)
                selectColorByTheme(codeStringDark18, codeStringDark17, codeStringDark17, composerImpl)
                selectColorByTheme(codeKeywordDark18, codeKeywordDark17, codeKeywordDark17, composerImpl)
                selectColorByTheme(codeAccentDark18, codeAccentDark17, codeAccentDark17, composerImpl)
                selectColorByTheme(codeFgDark18, codeFgDark17, codeFgDark17, composerImpl)
                selectColorByTheme(codeBgDark18, codeBgDark17, codeBgDark17, composerImpl)
                val codeBgDark19 = ColorTokens.scale10Shade1
                val codeBgDark20 = ColorTokens.scale10Shade13
                selectColorByTheme(codeBgDark19, codeBgDark20, codeBgDark20, composerImpl)
                val codeFgDark19 = ColorTokens.scale10Shade2
                val codeFgDark20 = ColorTokens.scale10Shade12
                selectColorByTheme(codeFgDark19, codeFgDark20, codeFgDark20, composerImpl)
                val codeAccentDark19 = ColorTokens.scale10Shade3
                val codeAccentDark20 = ColorTokens.scale10Shade11
                selectColorByTheme(codeAccentDark19, codeAccentDark20, codeAccentDark20, composerImpl)
                val codeKeywordDark19 = ColorTokens.scale10Shade4
                val codeKeywordDark20 = ColorTokens.scale10Shade10
                selectColorByTheme(codeKeywordDark19, codeKeywordDark20, codeKeywordDark20, composerImpl)
                val codeStringDark19 = ColorTokens.scale10Shade5
                val codeStringDark20 = ColorTokens.scale10Shade9
                selectColorByTheme(codeStringDark19, codeStringDark20, codeStringDark20, composerImpl)
                val codeNumberDark19 = ColorTokens.scale10Shade6
                val codeNumberDark20 = ColorTokens.scale10Shade8
                selectColorByTheme(codeNumberDark19, codeNumberDark20, codeNumberDark20, composerImpl)
                val codeCommentDark19 = ColorTokens.scale10Shade7
                selectColorByTheme(codeCommentDark19, codeCommentDark19, codeCommentDark19, composerImpl)
                selectColorByTheme(codeNumberDark20, codeNumberDark19, codeNumberDark19, composerImpl)
                selectColorByTheme(codeStringDark20, codeStringDark19, codeStringDark19, composerImpl)
                selectColorByTheme(codeKeywordDark20, codeKeywordDark19, codeKeywordDark19, composerImpl)
                selectColorByTheme(codeAccentDark20, codeAccentDark19, codeAccentDark19, composerImpl)
                selectColorByTheme(codeFgDark20, codeFgDark19, codeFgDark19, composerImpl)
                selectColorByTheme(codeBgDark20, codeBgDark19, codeBgDark19, composerImpl)
                // A fixed color is built from a numeric constant through S0.P.d. It is the first
                // argument of the section color lookup.
                val backgroundColor = S0.P.d(4292270819L)
                val themeProvider = ThemeUtils.primaryProvider
                // The other two arguments are the onSurfaceValue of the ThemeColors from
                // primaryProvider, read twice through the composer.
                val sectionColor = selectColorByTheme(backgroundColor, (composerImpl.k(themeProvider) as ThemeColors).onSurfaceValue,
                        (composerImpl.k(themeProvider) as ThemeColors).onSurfaceValue, composerImpl)
                // The accent result from scale 2 goes first and sectionColor second. ColorPair is
                // built only after both lookups have run.
                val sectionPair = ColorPair(codeAccentResult, sectionColor)
                // Runs after every lookup in this branch and before SectionCard is called, so the
                // card is outside the span opened at U(-1290850292).
                composerImpl.p(false)
                // The border comes from BorderStyle.defaultBorder and is the same for every text.
                val borderColor = BorderStyle.defaultBorder
                // The card's content is a new ContentLambda with id 2 on the same text, wrapped by
                // e_2.e under its own key. So branch 2's rules apply inside the card: with null
                // text, or text for which w0 is true, the card gets no text.
                BorderedSurface.SectionCard(null, sectionPair, borderColor, e_2.e(-444310086, composer, ContentLambda(text, 2)),
                        composer, 3072, 1)
            }
            // Casts scope to O_2 and passes it on with the text to N_2.c.
            4 -> {
                val richTextScope = scope as O_2
                val composer = it as Composer
                var changed = (modifier as Number).toInt()
                // When bits 1 to 3 are all clear, bit 1 or bit 2 is added depending on
                // g(richTextScope). For example, 0 becomes 2 when g returns false and 4 when it
                // returns true. Any word that already has one of those bits, such as 6, skips the
                // g call.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!(composer as n_2).g(richTextScope)) 2 else 4)
                }
                // Mask 0x5b is 91. Example: 16 with g false becomes 18, and 18 & 91 = 18, so y()
                // is asked. 16 with g true becomes 20, and 20 & 91 = 16, so the branch goes on to
                // emit.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Only bits 1 to 3 of the possibly updated word are forwarded. For example, 18
                // becomes 2 and 20 becomes 4. The other literals are passed as written.
                N_2.c(richTextScope, text, null, null, 0, false, 0, composer, changed and 0xe)
            }
            // Same flag test and h3_2.b call as branch 2, but there is no null or w0 guard, so the
            // text is passed on whatever it holds.
            5 -> {
                val composer = it as Composer
                val changed = (modifier as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val styles = typographyStyles(composer)
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(Modifier, 2, 0.0f, 2)
                // Uses the caption style, which is the only difference from branch 2's call.
                val textStyle = styles.captionStyle as v1.P
                h3_2.b(text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 48, 0, 65532)
            }
            // The same steps as branch 1: a modifier from the 1.0f factor, the container color and
            // a style with only a.b copied from the body style.
            6 -> {
                val composer = it as Composer
                val fillModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                val color = ((composer as n_2).k(ThemeUtils.primaryProvider) as ThemeColors).containerValue
                val textStyle = v1.P(0L, (typographyStyles(composer).bodyStyle as v1.P).a.b, null, null, null, 0L, null, 0, 0, 0L, 16777213)
                h3_2.b(text, fillModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                        composer, 48, 3120, 55288)
            }
            // Like branch 4 it reads scope as O_2, but it tests bits 1 and 2 (mask 6) rather than
            // bits 1 to 3.
            7 -> {
                val richTextScope = scope as O_2
                val composer = it as Composer
                val changed = (modifier as Number).toInt()
                // Example: 16 has neither bit 1 nor bit 2, so g decides between 18 (false) and 20
                // (true). A word such as 2 is kept as it is.
                val flags = if ((changed and 6) == 0) changed or (if (!(composer as n_2).g(richTextScope)) 2 else 4) else changed
                // Mask 0x13 is 19. 18 & 19 = 18 reaches y(). 20 & 19 = 16 and 19 & 19 = 19 both go
                // on to emit.
                if ((flags and 0x13) == 18) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // The content is RichTextLambda with id 1, holding the same scope and text,
                // wrapped by e_2.e under its own key. k_2(3) is the only non-default value before
                // it. The trailing 0, 6 and 767 are passed as written.
                TextSelectionContainer(null, 0L, 0L, null, null, null, 0L, null, k_2(3), 0L,
                        e_2.e(-325609673, composer, RichTextLambda(1, richTextScope, text)), composer, 0, 6, 767)
            }
            else -> {
                // Every id outside 0 to 7 comes here. It has the same flag test as branch 0, read
                // directly from the third argument.
                val composer = it as Composer
                if (((modifier as Number).toInt() and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Only text and the composer are given; the modifier and style are null, and the
                // rest are zeros and false. The trailing 0, 0 and 131070 are passed as written.
                h3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
            }
        }
        // Every branch, the early returns included, gives Unit. Callers get nothing back apart
        // from what was emitted through the composer.
        return Unit
    }
}
