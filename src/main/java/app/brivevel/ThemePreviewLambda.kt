/*
 * Supplies seven fixed Compose text snippets for a theme preview, all from one class whose invoke
 * branches on the id given at construction. Each branch first runs the same skip test on the
 * changed bitmask. When the composer reports it is skipping, the branch jumps to its group end
 * without drawing. Otherwise it resolves a string resource and passes it to TextComponent.text in
 * one of three ways: plain, with a typography style, or with a color that selectColorByTheme
 * returns after a fixed run of 130 calls over ten palettes. The companion object holds one shared
 * instance per id, and callers use those instances.
 */
package app.brivevel

import androidx.compose.runtime.Composer
import app.docker.ColorTokens
import app.utils.selectColorByTheme
import functions.ComposeFunction2
import kotlin.jvm.internal.Lambda
import resources.StringResources
import runtime.ComposerImplementation
import text.TextStyle
import theme.ComposeExtensions
import ui.TextComponent

/**
 * Every instance renders one of seven snippets, chosen by id. The arity goes to Kotlin's Lambda
 * base, and the companion always passes 2, which matches the two parameters of invoke. id is a val
 * that is never reassigned, so an instance always takes the same branch. As a JvmField, Java
 * callers read it directly without a getter.
 */
public class ThemePreviewLambda(arity: Int, @JvmField public val id: Int) : Lambda<Unit>(arity),
    ComposeFunction2<Composer, Int, Unit> {
  /**
   * Called with the current composer and the changed bitmask from the caller, and returns Unit.
   * All the work is done through calls that receive the composer. No shared code runs before the
   * when, so each branch does its own skip test.
   */
  public override operator fun invoke(composer: Composer, changed: Int) {
    // Ids 0 to 5 have their own branches, and every other id goes to else, including 6, negatives
    // and larger values. For example, ThemePreviewLambda(2, 9) renders the same secondary button
    // label as secondaryButtonText.
    when(id) {
      // id 0 draws the app_logo label with no color and no style, and makes no selectColorByTheme
      // calls.
      0->{
        // Skips recomposition when nothing changed
        if ((changed and 3) == 2) {
          // The cast runs only after the bitmask test passes, because isSkipping and
          // skipToGroupEnd are reached through ComposerImplementation. If another Composer
          // implementation reaches this line, the cast throws ClassCastException instead of
          // skipping.
          val composerImpl = composer as ComposerImplementation
          // Both conditions must hold before anything is skipped: the low bits of changed must
          // equal 2, and the composer must report that it is skipping. If only the bitmask test is
          // true, the branch still goes on to compose its text.
          if (composerImpl.isSkipping()) {
            // Moves the composer past the content already recorded for this group. The return that
            // follows stops the text call below from running in the same pass.
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // The label is looked up through the composer on every pass that is not skipped and is
        // passed in directly. The remaining arguments are null, 0, 0L or false, and the trailing
        // integers 0, 0 and 131070 are passed as given.
        TextComponent.text(StringResources.stringResource(composer, R.string.app_logo), null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
      }
      // Ids 1 and 2 have the same body except for the string resource. Both make the same 130
      // selectColorByTheme calls and take their text color from palette 7, tone 6.
      1->{
        // Worked values: changed = 2 gives 2 and 3 = 2, so the skip test runs. changed = 3 gives
        // 3, so this branch always composes. changed = 6 also gives 2, because only the lowest two
        // bits are compared.
        if ((changed and 3) == 2) {
          val composerImpl = composer as ComposerImplementation
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // The label is read before any color call, so the string lookup comes first in this
        // branch's sequence of composer calls.
        val text=StringResources.stringResource(composer, R.string.color_roles)
        // Every tone is resolved against its mirrored tone; only the middle tone of
        // palette 7 colors the text
        selectColorByTheme(ColorTokens.palette0Tone0, ColorTokens.palette0Tone12, ColorTokens.palette0Tone12, composer)
        // Tone N is paired with tone 12 minus N. Here tone 1 goes with tone 11, and in every call
        // of this list the second and third arguments are the same token.
        selectColorByTheme(ColorTokens.palette0Tone1, ColorTokens.palette0Tone11, ColorTokens.palette0Tone11, composer)
        selectColorByTheme(ColorTokens.palette0Tone2, ColorTokens.palette0Tone10, ColorTokens.palette0Tone10, composer)
        selectColorByTheme(ColorTokens.palette0Tone3, ColorTokens.palette0Tone9, ColorTokens.palette0Tone9, composer)
        selectColorByTheme(ColorTokens.palette0Tone4, ColorTokens.palette0Tone8, ColorTokens.palette0Tone8, composer)
        selectColorByTheme(ColorTokens.palette0Tone5, ColorTokens.palette0Tone7, ColorTokens.palette0Tone7, composer)
        // Tone 6 sits at the centre of the 0 to 12 range, and 12 minus 6 is 6, so the same token
        // fills all three arguments.
        selectColorByTheme(ColorTokens.palette0Tone6, ColorTokens.palette0Tone6, ColorTokens.palette0Tone6, composer)
        selectColorByTheme(ColorTokens.palette0Tone7, ColorTokens.palette0Tone5, ColorTokens.palette0Tone5, composer)
        selectColorByTheme(ColorTokens.palette0Tone8, ColorTokens.palette0Tone4, ColorTokens.palette0Tone4, composer)
        selectColorByTheme(ColorTokens.palette0Tone9, ColorTokens.palette0Tone3, ColorTokens.palette0Tone3, composer)
        selectColorByTheme(ColorTokens.palette0Tone10, ColorTokens.palette0Tone2, ColorTokens.palette0Tone2, composer)
        selectColorByTheme(ColorTokens.palette0Tone11, ColorTokens.palette0Tone1, ColorTokens.palette0Tone1, composer)
        // Tone 12 closes palette 0 by pairing with tone 0. Each palette runs tones 0 through 12,
        // which is 13 calls, and the ten palettes 0 to 9 give 130 calls for this branch.
        selectColorByTheme(ColorTokens.palette0Tone12, ColorTokens.palette0Tone0, ColorTokens.palette0Tone0, composer)
        // Palette 1 starts again at tone 0 with the same pairing. From block to block, only the
        // palette number in the token names changes.
        selectColorByTheme(ColorTokens.palette1Tone0, ColorTokens.palette1Tone12, ColorTokens.palette1Tone12, composer)
        selectColorByTheme(ColorTokens.palette1Tone1, ColorTokens.palette1Tone11, ColorTokens.palette1Tone11, composer)
        selectColorByTheme(ColorTokens.palette1Tone2, ColorTokens.palette1Tone10, ColorTokens.palette1Tone10, composer)
        selectColorByTheme(ColorTokens.palette1Tone3, ColorTokens.palette1Tone9, ColorTokens.palette1Tone9, composer)
        selectColorByTheme(ColorTokens.palette1Tone4, ColorTokens.palette1Tone8, ColorTokens.palette1Tone8, composer)
        selectColorByTheme(ColorTokens.palette1Tone5, ColorTokens.palette1Tone7, ColorTokens.palette1Tone7, composer)
        selectColorByTheme(ColorTokens.palette1Tone6, ColorTokens.palette1Tone6, ColorTokens.palette1Tone6, composer)
        selectColorByTheme(ColorTokens.palette1Tone7, ColorTokens.palette1Tone5, ColorTokens.palette1Tone5, composer)
        selectColorByTheme(ColorTokens.palette1Tone8, ColorTokens.palette1Tone4, ColorTokens.palette1Tone4, composer)
        selectColorByTheme(ColorTokens.palette1Tone9, ColorTokens.palette1Tone3, ColorTokens.palette1Tone3, composer)
        selectColorByTheme(ColorTokens.palette1Tone10, ColorTokens.palette1Tone2, ColorTokens.palette1Tone2, composer)
        selectColorByTheme(ColorTokens.palette1Tone11, ColorTokens.palette1Tone1, ColorTokens.palette1Tone1, composer)
        selectColorByTheme(ColorTokens.palette1Tone12, ColorTokens.palette1Tone0, ColorTokens.palette1Tone0, composer)
        selectColorByTheme(ColorTokens.palette2Tone0, ColorTokens.palette2Tone12, ColorTokens.palette2Tone12, composer)
        selectColorByTheme(ColorTokens.palette2Tone1, ColorTokens.palette2Tone11, ColorTokens.palette2Tone11, composer)
        selectColorByTheme(ColorTokens.palette2Tone2, ColorTokens.palette2Tone10, ColorTokens.palette2Tone10, composer)
        selectColorByTheme(ColorTokens.palette2Tone3, ColorTokens.palette2Tone9, ColorTokens.palette2Tone9, composer)
        selectColorByTheme(ColorTokens.palette2Tone4, ColorTokens.palette2Tone8, ColorTokens.palette2Tone8, composer)
        selectColorByTheme(ColorTokens.palette2Tone5, ColorTokens.palette2Tone7, ColorTokens.palette2Tone7, composer)
        selectColorByTheme(ColorTokens.palette2Tone6, ColorTokens.palette2Tone6, ColorTokens.palette2Tone6, composer)
        selectColorByTheme(ColorTokens.palette2Tone7, ColorTokens.palette2Tone5, ColorTokens.palette2Tone5, composer)
        selectColorByTheme(ColorTokens.palette2Tone8, ColorTokens.palette2Tone4, ColorTokens.palette2Tone4, composer)
        selectColorByTheme(ColorTokens.palette2Tone9, ColorTokens.palette2Tone3, ColorTokens.palette2Tone3, composer)
        selectColorByTheme(ColorTokens.palette2Tone10, ColorTokens.palette2Tone2, ColorTokens.palette2Tone2, composer)
        selectColorByTheme(ColorTokens.palette2Tone11, ColorTokens.palette2Tone1, ColorTokens.palette2Tone1, composer)
        selectColorByTheme(ColorTokens.palette2Tone12, ColorTokens.palette2Tone0, ColorTokens.palette2Tone0, composer)
        selectColorByTheme(ColorTokens.palette3Tone0, ColorTokens.palette3Tone12, ColorTokens.palette3Tone12, composer)
        selectColorByTheme(ColorTokens.palette3Tone1, ColorTokens.palette3Tone11, ColorTokens.palette3Tone11, composer)
        selectColorByTheme(ColorTokens.palette3Tone2, ColorTokens.palette3Tone10, ColorTokens.palette3Tone10, composer)
        selectColorByTheme(ColorTokens.palette3Tone3, ColorTokens.palette3Tone9, ColorTokens.palette3Tone9, composer)
        val themeIndex = ColorTokens.intToken
        selectColorByTheme(ColorTokens.palette3Tone4, ColorTokens.palette3Tone8, ColorTokens.palette3Tone8, composer)
        selectColorByTheme(ColorTokens.palette3Tone5, ColorTokens.palette3Tone7, ColorTokens.palette3Tone7, composer)
        selectColorByTheme(ColorTokens.palette3Tone6, ColorTokens.palette3Tone6, ColorTokens.palette3Tone6, composer)
        selectColorByTheme(ColorTokens.palette3Tone7, ColorTokens.palette3Tone5, ColorTokens.palette3Tone5, composer)
        selectColorByTheme(ColorTokens.palette3Tone8, ColorTokens.palette3Tone4, ColorTokens.palette3Tone4, composer)
        selectColorByTheme(ColorTokens.palette3Tone9, ColorTokens.palette3Tone3, ColorTokens.palette3Tone3, composer)
        selectColorByTheme(ColorTokens.palette3Tone10, ColorTokens.palette3Tone2, ColorTokens.palette3Tone2, composer)
        selectColorByTheme(ColorTokens.palette3Tone11, ColorTokens.palette3Tone1, ColorTokens.palette3Tone1, composer)
        selectColorByTheme(ColorTokens.palette3Tone12, ColorTokens.palette3Tone0, ColorTokens.palette3Tone0, composer)
        selectColorByTheme(ColorTokens.palette4Tone0, ColorTokens.palette4Tone12, ColorTokens.palette4Tone12, composer)
        selectColorByTheme(ColorTokens.palette4Tone1, ColorTokens.palette4Tone11, ColorTokens.palette4Tone11, composer)
        selectColorByTheme(ColorTokens.palette4Tone2, ColorTokens.palette4Tone10, ColorTokens.palette4Tone10, composer)
        selectColorByTheme(ColorTokens.palette4Tone3, ColorTokens.palette4Tone9, ColorTokens.palette4Tone9, composer)
        selectColorByTheme(ColorTokens.palette4Tone4, ColorTokens.palette4Tone8, ColorTokens.palette4Tone8, composer)
        selectColorByTheme(ColorTokens.palette4Tone5, ColorTokens.palette4Tone7, ColorTokens.palette4Tone7, composer)
        selectColorByTheme(ColorTokens.palette4Tone6, ColorTokens.palette4Tone6, ColorTokens.palette4Tone6, composer)
        selectColorByTheme(ColorTokens.palette4Tone7, ColorTokens.palette4Tone5, ColorTokens.palette4Tone5, composer)
        selectColorByTheme(ColorTokens.palette4Tone8, ColorTokens.palette4Tone4, ColorTokens.palette4Tone4, composer)
        selectColorByTheme(ColorTokens.palette4Tone9, ColorTokens.palette4Tone3, ColorTokens.palette4Tone3, composer)
        selectColorByTheme(ColorTokens.palette4Tone10, ColorTokens.palette4Tone2, ColorTokens.palette4Tone2, composer)
        selectColorByTheme(ColorTokens.palette4Tone11, ColorTokens.palette4Tone1, ColorTokens.palette4Tone1, composer)
        selectColorByTheme(ColorTokens.palette4Tone12, ColorTokens.palette4Tone0, ColorTokens.palette4Tone0, composer)
        selectColorByTheme(ColorTokens.palette5Tone0, ColorTokens.palette5Tone12, ColorTokens.palette5Tone12, composer)
        selectColorByTheme(ColorTokens.palette5Tone1, ColorTokens.palette5Tone11, ColorTokens.palette5Tone11, composer)
        selectColorByTheme(ColorTokens.palette5Tone2, ColorTokens.palette5Tone10, ColorTokens.palette5Tone10, composer)
        selectColorByTheme(ColorTokens.palette5Tone3, ColorTokens.palette5Tone9, ColorTokens.palette5Tone9, composer)
        selectColorByTheme(ColorTokens.palette5Tone4, ColorTokens.palette5Tone8, ColorTokens.palette5Tone8, composer)
        selectColorByTheme(ColorTokens.palette5Tone5, ColorTokens.palette5Tone7, ColorTokens.palette5Tone7, composer)
        selectColorByTheme(ColorTokens.palette5Tone6, ColorTokens.palette5Tone6, ColorTokens.palette5Tone6, composer)
        selectColorByTheme(ColorTokens.palette5Tone7, ColorTokens.palette5Tone5, ColorTokens.palette5Tone5, composer)
        selectColorByTheme(ColorTokens.palette5Tone8, ColorTokens.palette5Tone4, ColorTokens.palette5Tone4, composer)
        selectColorByTheme(ColorTokens.palette5Tone9, ColorTokens.palette5Tone3, ColorTokens.palette5Tone3, composer)
        selectColorByTheme(ColorTokens.palette5Tone10, ColorTokens.palette5Tone2, ColorTokens.palette5Tone2, composer)
        selectColorByTheme(ColorTokens.palette5Tone11, ColorTokens.palette5Tone1, ColorTokens.palette5Tone1, composer)
        selectColorByTheme(ColorTokens.palette5Tone12, ColorTokens.palette5Tone0, ColorTokens.palette5Tone0, composer)
        selectColorByTheme(ColorTokens.palette6Tone0, ColorTokens.palette6Tone12, ColorTokens.palette6Tone12, composer)
        selectColorByTheme(ColorTokens.palette6Tone1, ColorTokens.palette6Tone11, ColorTokens.palette6Tone11, composer)
        selectColorByTheme(ColorTokens.palette6Tone2, ColorTokens.palette6Tone10, ColorTokens.palette6Tone10, composer)
        selectColorByTheme(ColorTokens.palette6Tone3, ColorTokens.palette6Tone9, ColorTokens.palette6Tone9, composer)
        selectColorByTheme(ColorTokens.palette6Tone4, ColorTokens.palette6Tone8, ColorTokens.palette6Tone8, composer)
        selectColorByTheme(ColorTokens.palette6Tone5, ColorTokens.palette6Tone7, ColorTokens.palette6Tone7, composer)
        selectColorByTheme(ColorTokens.palette6Tone6, ColorTokens.palette6Tone6, ColorTokens.palette6Tone6, composer)
        selectColorByTheme(ColorTokens.palette6Tone7, ColorTokens.palette6Tone5, ColorTokens.palette6Tone5, composer)
        selectColorByTheme(ColorTokens.palette6Tone8, ColorTokens.palette6Tone4, ColorTokens.palette6Tone4, composer)
        selectColorByTheme(ColorTokens.palette6Tone9, ColorTokens.palette6Tone3, ColorTokens.palette6Tone3, composer)
        selectColorByTheme(ColorTokens.palette6Tone10, ColorTokens.palette6Tone2, ColorTokens.palette6Tone2, composer)
        selectColorByTheme(ColorTokens.palette6Tone11, ColorTokens.palette6Tone1, ColorTokens.palette6Tone1, composer)
        selectColorByTheme(ColorTokens.palette6Tone12, ColorTokens.palette6Tone0, ColorTokens.palette6Tone0, composer)
        // Palette 7 starts here in the same tone order as every other palette, and it is the one
        // palette where a call's result is kept.
        selectColorByTheme(ColorTokens.palette7Tone0, ColorTokens.palette7Tone12, ColorTokens.palette7Tone12, composer)
        selectColorByTheme(ColorTokens.palette7Tone1, ColorTokens.palette7Tone11, ColorTokens.palette7Tone11, composer)
        selectColorByTheme(ColorTokens.palette7Tone2, ColorTokens.palette7Tone10, ColorTokens.palette7Tone10, composer)
        selectColorByTheme(ColorTokens.palette7Tone3, ColorTokens.palette7Tone9, ColorTokens.palette7Tone9, composer)
        selectColorByTheme(ColorTokens.palette7Tone4, ColorTokens.palette7Tone8, ColorTokens.palette7Tone8, composer)
        selectColorByTheme(ColorTokens.palette7Tone5, ColorTokens.palette7Tone7, ColorTokens.palette7Tone7, composer)
        // This is the 98th of the 130 calls: seven full palettes make 91, and tones 0 to 5 of
        // palette 7 add 6 more. Its return value is stored as textColor, and because tone 6 pairs
        // with itself, one token fills all three slots.
        val textColor = selectColorByTheme(ColorTokens.palette7Tone6, ColorTokens.palette7Tone6, ColorTokens.palette7Tone6, composer)
        // The rest of palette 7 and all of palettes 8 and 9 run after textColor is captured.
        // Moving the val to another call would change which token colors the text, but not the
        // number or order of the calls.
        selectColorByTheme(ColorTokens.palette7Tone7, ColorTokens.palette7Tone5, ColorTokens.palette7Tone5, composer)
        selectColorByTheme(ColorTokens.palette7Tone8, ColorTokens.palette7Tone4, ColorTokens.palette7Tone4, composer)
        selectColorByTheme(ColorTokens.palette7Tone9, ColorTokens.palette7Tone3, ColorTokens.palette7Tone3, composer)
        selectColorByTheme(ColorTokens.palette7Tone10, ColorTokens.palette7Tone2, ColorTokens.palette7Tone2, composer)
        selectColorByTheme(ColorTokens.palette7Tone11, ColorTokens.palette7Tone1, ColorTokens.palette7Tone1, composer)
        // Tone 12 pairs with tone 0 and ends palette 7, the palette whose tone 6 supplies the text
        // color.
        selectColorByTheme(ColorTokens.palette7Tone12, ColorTokens.palette7Tone0, ColorTokens.palette7Tone0, composer)
        // Palettes 8 and 9 keep the same tone N to tone 12 minus N pairing, each in 13 calls.
        selectColorByTheme(ColorTokens.palette8Tone0, ColorTokens.palette8Tone12, ColorTokens.palette8Tone12, composer)
        selectColorByTheme(ColorTokens.palette8Tone1, ColorTokens.palette8Tone11, ColorTokens.palette8Tone11, composer)
        selectColorByTheme(ColorTokens.palette8Tone2, ColorTokens.palette8Tone10, ColorTokens.palette8Tone10, composer)
        selectColorByTheme(ColorTokens.palette8Tone3, ColorTokens.palette8Tone9, ColorTokens.palette8Tone9, composer)
        selectColorByTheme(ColorTokens.palette8Tone4, ColorTokens.palette8Tone8, ColorTokens.palette8Tone8, composer)
        selectColorByTheme(ColorTokens.palette8Tone5, ColorTokens.palette8Tone7, ColorTokens.palette8Tone7, composer)
        selectColorByTheme(ColorTokens.palette8Tone6, ColorTokens.palette8Tone6, ColorTokens.palette8Tone6, composer)
        selectColorByTheme(ColorTokens.palette8Tone7, ColorTokens.palette8Tone5, ColorTokens.palette8Tone5, composer)
        selectColorByTheme(ColorTokens.palette8Tone8, ColorTokens.palette8Tone4, ColorTokens.palette8Tone4, composer)
        selectColorByTheme(ColorTokens.palette8Tone9, ColorTokens.palette8Tone3, ColorTokens.palette8Tone3, composer)
        selectColorByTheme(ColorTokens.palette8Tone10, ColorTokens.palette8Tone2, ColorTokens.palette8Tone2, composer)
        selectColorByTheme(ColorTokens.palette8Tone11, ColorTokens.palette8Tone1, ColorTokens.palette8Tone1, composer)
        selectColorByTheme(ColorTokens.palette8Tone12, ColorTokens.palette8Tone0, ColorTokens.palette8Tone0, composer)
        selectColorByTheme(ColorTokens.palette9Tone0, ColorTokens.palette9Tone12, ColorTokens.palette9Tone12, composer)
        selectColorByTheme(ColorTokens.palette9Tone1, ColorTokens.palette9Tone11, ColorTokens.palette9Tone11, composer)
        selectColorByTheme(ColorTokens.palette9Tone2, ColorTokens.palette9Tone10, ColorTokens.palette9Tone10, composer)
        selectColorByTheme(ColorTokens.palette9Tone3, ColorTokens.palette9Tone9, ColorTokens.palette9Tone9, composer)
        selectColorByTheme(ColorTokens.palette9Tone4, ColorTokens.palette9Tone8, ColorTokens.palette9Tone8, composer)
        selectColorByTheme(ColorTokens.palette9Tone5, ColorTokens.palette9Tone7, ColorTokens.palette9Tone7, composer)
        selectColorByTheme(ColorTokens.palette9Tone6, ColorTokens.palette9Tone6, ColorTokens.palette9Tone6, composer)
        selectColorByTheme(ColorTokens.palette9Tone7, ColorTokens.palette9Tone5, ColorTokens.palette9Tone5, composer)
        selectColorByTheme(ColorTokens.palette9Tone8, ColorTokens.palette9Tone4, ColorTokens.palette9Tone4, composer)
        selectColorByTheme(ColorTokens.palette9Tone9, ColorTokens.palette9Tone3, ColorTokens.palette9Tone3, composer)
        selectColorByTheme(ColorTokens.palette9Tone10, ColorTokens.palette9Tone2, ColorTokens.palette9Tone2, composer)
        selectColorByTheme(ColorTokens.palette9Tone11, ColorTokens.palette9Tone1, ColorTokens.palette9Tone1, composer)
        // Last of the 130 calls in this branch: palette 9, tone 12, paired with tone 0.
        selectColorByTheme(ColorTokens.palette9Tone12, ColorTokens.palette9Tone0, ColorTokens.palette9Tone0, composer)
        // Unlike ids 0 and 3 to 6, the third argument here is the resolved textColor instead of
        // 0L, and the trailing integer is 131066 instead of 131070. The other arguments match the
        // id 0 call.
        TextComponent.text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131066)
      }
      // id 2 repeats the id 1 branch line for line, with R.string.color_states as the label. A
      // change to the color list, or to which call supplies textColor, has to be made in both
      // branches to keep the two snippets alike.
      2->{
        // Same two-step skip test as every other branch: the low two bits of changed must equal 2,
        // then isSkipping is checked on the cast composer.
        if ((changed and 3) == 2) {
          val composerImpl = composer as ComposerImplementation
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // This resource id is the only difference from the id 1 branch.
        val text=StringResources.stringResource(composer, R.string.color_states)
        // Starts the same sweep over palettes 0 to 9 as id 1, beginning with tone 0 paired with
        // tone 12.
        selectColorByTheme(ColorTokens.palette0Tone0, ColorTokens.palette0Tone12, ColorTokens.palette0Tone12, composer)
        selectColorByTheme(ColorTokens.palette0Tone1, ColorTokens.palette0Tone11, ColorTokens.palette0Tone11, composer)
        selectColorByTheme(ColorTokens.palette0Tone2, ColorTokens.palette0Tone10, ColorTokens.palette0Tone10, composer)
        selectColorByTheme(ColorTokens.palette0Tone3, ColorTokens.palette0Tone9, ColorTokens.palette0Tone9, composer)
        selectColorByTheme(ColorTokens.palette0Tone4, ColorTokens.palette0Tone8, ColorTokens.palette0Tone8, composer)
        selectColorByTheme(ColorTokens.palette0Tone5, ColorTokens.palette0Tone7, ColorTokens.palette0Tone7, composer)
        selectColorByTheme(ColorTokens.palette0Tone6, ColorTokens.palette0Tone6, ColorTokens.palette0Tone6, composer)
        selectColorByTheme(ColorTokens.palette0Tone7, ColorTokens.palette0Tone5, ColorTokens.palette0Tone5, composer)
        selectColorByTheme(ColorTokens.palette0Tone8, ColorTokens.palette0Tone4, ColorTokens.palette0Tone4, composer)
        selectColorByTheme(ColorTokens.palette0Tone9, ColorTokens.palette0Tone3, ColorTokens.palette0Tone3, composer)
        selectColorByTheme(ColorTokens.palette0Tone10, ColorTokens.palette0Tone2, ColorTokens.palette0Tone2, composer)
        selectColorByTheme(ColorTokens.palette0Tone11, ColorTokens.palette0Tone1, ColorTokens.palette0Tone1, composer)
        selectColorByTheme(ColorTokens.palette0Tone12, ColorTokens.palette0Tone0, ColorTokens.palette0Tone0, composer)
        selectColorByTheme(ColorTokens.palette1Tone0, ColorTokens.palette1Tone12, ColorTokens.palette1Tone12, composer)
        selectColorByTheme(ColorTokens.palette1Tone1, ColorTokens.palette1Tone11, ColorTokens.palette1Tone11, composer)
        selectColorByTheme(ColorTokens.palette1Tone2, ColorTokens.palette1Tone10, ColorTokens.palette1Tone10, composer)
        selectColorByTheme(ColorTokens.palette1Tone3, ColorTokens.palette1Tone9, ColorTokens.palette1Tone9, composer)
        selectColorByTheme(ColorTokens.palette1Tone4, ColorTokens.palette1Tone8, ColorTokens.palette1Tone8, composer)
        selectColorByTheme(ColorTokens.palette1Tone5, ColorTokens.palette1Tone7, ColorTokens.palette1Tone7, composer)
        selectColorByTheme(ColorTokens.palette1Tone6, ColorTokens.palette1Tone6, ColorTokens.palette1Tone6, composer)
        selectColorByTheme(ColorTokens.palette1Tone7, ColorTokens.palette1Tone5, ColorTokens.palette1Tone5, composer)
        selectColorByTheme(ColorTokens.palette1Tone8, ColorTokens.palette1Tone4, ColorTokens.palette1Tone4, composer)
        selectColorByTheme(ColorTokens.palette1Tone9, ColorTokens.palette1Tone3, ColorTokens.palette1Tone3, composer)
        selectColorByTheme(ColorTokens.palette1Tone10, ColorTokens.palette1Tone2, ColorTokens.palette1Tone2, composer)
        selectColorByTheme(ColorTokens.palette1Tone11, ColorTokens.palette1Tone1, ColorTokens.palette1Tone1, composer)
        selectColorByTheme(ColorTokens.palette1Tone12, ColorTokens.palette1Tone0, ColorTokens.palette1Tone0, composer)
        selectColorByTheme(ColorTokens.palette2Tone0, ColorTokens.palette2Tone12, ColorTokens.palette2Tone12, composer)
        selectColorByTheme(ColorTokens.palette2Tone1, ColorTokens.palette2Tone11, ColorTokens.palette2Tone11, composer)
        selectColorByTheme(ColorTokens.palette2Tone2, ColorTokens.palette2Tone10, ColorTokens.palette2Tone10, composer)
        selectColorByTheme(ColorTokens.palette2Tone3, ColorTokens.palette2Tone9, ColorTokens.palette2Tone9, composer)
        selectColorByTheme(ColorTokens.palette2Tone4, ColorTokens.palette2Tone8, ColorTokens.palette2Tone8, composer)
        selectColorByTheme(ColorTokens.palette2Tone5, ColorTokens.palette2Tone7, ColorTokens.palette2Tone7, composer)
        selectColorByTheme(ColorTokens.palette2Tone6, ColorTokens.palette2Tone6, ColorTokens.palette2Tone6, composer)
        selectColorByTheme(ColorTokens.palette2Tone7, ColorTokens.palette2Tone5, ColorTokens.palette2Tone5, composer)
        selectColorByTheme(ColorTokens.palette2Tone8, ColorTokens.palette2Tone4, ColorTokens.palette2Tone4, composer)
        selectColorByTheme(ColorTokens.palette2Tone9, ColorTokens.palette2Tone3, ColorTokens.palette2Tone3, composer)
        selectColorByTheme(ColorTokens.palette2Tone10, ColorTokens.palette2Tone2, ColorTokens.palette2Tone2, composer)
        selectColorByTheme(ColorTokens.palette2Tone11, ColorTokens.palette2Tone1, ColorTokens.palette2Tone1, composer)
        selectColorByTheme(ColorTokens.palette2Tone12, ColorTokens.palette2Tone0, ColorTokens.palette2Tone0, composer)
        selectColorByTheme(ColorTokens.palette3Tone0, ColorTokens.palette3Tone12, ColorTokens.palette3Tone12, composer)
        selectColorByTheme(ColorTokens.palette3Tone1, ColorTokens.palette3Tone11, ColorTokens.palette3Tone11, composer)
        selectColorByTheme(ColorTokens.palette3Tone2, ColorTokens.palette3Tone10, ColorTokens.palette3Tone10, composer)
        selectColorByTheme(ColorTokens.palette3Tone3, ColorTokens.palette3Tone9, ColorTokens.palette3Tone9, composer)
        val themeIndex = ColorTokens.intToken
        selectColorByTheme(ColorTokens.palette3Tone4, ColorTokens.palette3Tone8, ColorTokens.palette3Tone8, composer)
        selectColorByTheme(ColorTokens.palette3Tone5, ColorTokens.palette3Tone7, ColorTokens.palette3Tone7, composer)
        selectColorByTheme(ColorTokens.palette3Tone6, ColorTokens.palette3Tone6, ColorTokens.palette3Tone6, composer)
        selectColorByTheme(ColorTokens.palette3Tone7, ColorTokens.palette3Tone5, ColorTokens.palette3Tone5, composer)
        selectColorByTheme(ColorTokens.palette3Tone8, ColorTokens.palette3Tone4, ColorTokens.palette3Tone4, composer)
        selectColorByTheme(ColorTokens.palette3Tone9, ColorTokens.palette3Tone3, ColorTokens.palette3Tone3, composer)
        selectColorByTheme(ColorTokens.palette3Tone10, ColorTokens.palette3Tone2, ColorTokens.palette3Tone2, composer)
        selectColorByTheme(ColorTokens.palette3Tone11, ColorTokens.palette3Tone1, ColorTokens.palette3Tone1, composer)
        selectColorByTheme(ColorTokens.palette3Tone12, ColorTokens.palette3Tone0, ColorTokens.palette3Tone0, composer)
        selectColorByTheme(ColorTokens.palette4Tone0, ColorTokens.palette4Tone12, ColorTokens.palette4Tone12, composer)
        selectColorByTheme(ColorTokens.palette4Tone1, ColorTokens.palette4Tone11, ColorTokens.palette4Tone11, composer)
        selectColorByTheme(ColorTokens.palette4Tone2, ColorTokens.palette4Tone10, ColorTokens.palette4Tone10, composer)
        selectColorByTheme(ColorTokens.palette4Tone3, ColorTokens.palette4Tone9, ColorTokens.palette4Tone9, composer)
        selectColorByTheme(ColorTokens.palette4Tone4, ColorTokens.palette4Tone8, ColorTokens.palette4Tone8, composer)
        selectColorByTheme(ColorTokens.palette4Tone5, ColorTokens.palette4Tone7, ColorTokens.palette4Tone7, composer)
        selectColorByTheme(ColorTokens.palette4Tone6, ColorTokens.palette4Tone6, ColorTokens.palette4Tone6, composer)
        selectColorByTheme(ColorTokens.palette4Tone7, ColorTokens.palette4Tone5, ColorTokens.palette4Tone5, composer)
        selectColorByTheme(ColorTokens.palette4Tone8, ColorTokens.palette4Tone4, ColorTokens.palette4Tone4, composer)
        selectColorByTheme(ColorTokens.palette4Tone9, ColorTokens.palette4Tone3, ColorTokens.palette4Tone3, composer)
        selectColorByTheme(ColorTokens.palette4Tone10, ColorTokens.palette4Tone2, ColorTokens.palette4Tone2, composer)
        selectColorByTheme(ColorTokens.palette4Tone11, ColorTokens.palette4Tone1, ColorTokens.palette4Tone1, composer)
        selectColorByTheme(ColorTokens.palette4Tone12, ColorTokens.palette4Tone0, ColorTokens.palette4Tone0, composer)
        selectColorByTheme(ColorTokens.palette5Tone0, ColorTokens.palette5Tone12, ColorTokens.palette5Tone12, composer)
        selectColorByTheme(ColorTokens.palette5Tone1, ColorTokens.palette5Tone11, ColorTokens.palette5Tone11, composer)
        selectColorByTheme(ColorTokens.palette5Tone2, ColorTokens.palette5Tone10, ColorTokens.palette5Tone10, composer)
        selectColorByTheme(ColorTokens.palette5Tone3, ColorTokens.palette5Tone9, ColorTokens.palette5Tone9, composer)
        selectColorByTheme(ColorTokens.palette5Tone4, ColorTokens.palette5Tone8, ColorTokens.palette5Tone8, composer)
        selectColorByTheme(ColorTokens.palette5Tone5, ColorTokens.palette5Tone7, ColorTokens.palette5Tone7, composer)
        selectColorByTheme(ColorTokens.palette5Tone6, ColorTokens.palette5Tone6, ColorTokens.palette5Tone6, composer)
        selectColorByTheme(ColorTokens.palette5Tone7, ColorTokens.palette5Tone5, ColorTokens.palette5Tone5, composer)
        selectColorByTheme(ColorTokens.palette5Tone8, ColorTokens.palette5Tone4, ColorTokens.palette5Tone4, composer)
        selectColorByTheme(ColorTokens.palette5Tone9, ColorTokens.palette5Tone3, ColorTokens.palette5Tone3, composer)
        selectColorByTheme(ColorTokens.palette5Tone10, ColorTokens.palette5Tone2, ColorTokens.palette5Tone2, composer)
        selectColorByTheme(ColorTokens.palette5Tone11, ColorTokens.palette5Tone1, ColorTokens.palette5Tone1, composer)
        selectColorByTheme(ColorTokens.palette5Tone12, ColorTokens.palette5Tone0, ColorTokens.palette5Tone0, composer)
        selectColorByTheme(ColorTokens.palette6Tone0, ColorTokens.palette6Tone12, ColorTokens.palette6Tone12, composer)
        selectColorByTheme(ColorTokens.palette6Tone1, ColorTokens.palette6Tone11, ColorTokens.palette6Tone11, composer)
        selectColorByTheme(ColorTokens.palette6Tone2, ColorTokens.palette6Tone10, ColorTokens.palette6Tone10, composer)
        selectColorByTheme(ColorTokens.palette6Tone3, ColorTokens.palette6Tone9, ColorTokens.palette6Tone9, composer)
        selectColorByTheme(ColorTokens.palette6Tone4, ColorTokens.palette6Tone8, ColorTokens.palette6Tone8, composer)
        selectColorByTheme(ColorTokens.palette6Tone5, ColorTokens.palette6Tone7, ColorTokens.palette6Tone7, composer)
        selectColorByTheme(ColorTokens.palette6Tone6, ColorTokens.palette6Tone6, ColorTokens.palette6Tone6, composer)
        selectColorByTheme(ColorTokens.palette6Tone7, ColorTokens.palette6Tone5, ColorTokens.palette6Tone5, composer)
        selectColorByTheme(ColorTokens.palette6Tone8, ColorTokens.palette6Tone4, ColorTokens.palette6Tone4, composer)
        selectColorByTheme(ColorTokens.palette6Tone9, ColorTokens.palette6Tone3, ColorTokens.palette6Tone3, composer)
        selectColorByTheme(ColorTokens.palette6Tone10, ColorTokens.palette6Tone2, ColorTokens.palette6Tone2, composer)
        selectColorByTheme(ColorTokens.palette6Tone11, ColorTokens.palette6Tone1, ColorTokens.palette6Tone1, composer)
        selectColorByTheme(ColorTokens.palette6Tone12, ColorTokens.palette6Tone0, ColorTokens.palette6Tone0, composer)
        selectColorByTheme(ColorTokens.palette7Tone0, ColorTokens.palette7Tone12, ColorTokens.palette7Tone12, composer)
        selectColorByTheme(ColorTokens.palette7Tone1, ColorTokens.palette7Tone11, ColorTokens.palette7Tone11, composer)
        selectColorByTheme(ColorTokens.palette7Tone2, ColorTokens.palette7Tone10, ColorTokens.palette7Tone10, composer)
        selectColorByTheme(ColorTokens.palette7Tone3, ColorTokens.palette7Tone9, ColorTokens.palette7Tone9, composer)
        selectColorByTheme(ColorTokens.palette7Tone4, ColorTokens.palette7Tone8, ColorTokens.palette7Tone8, composer)
        selectColorByTheme(ColorTokens.palette7Tone5, ColorTokens.palette7Tone7, ColorTokens.palette7Tone7, composer)
        // As in the id 1 branch, the 98th call (palette 7, tone 6) supplies textColor, and every
        // other call's result is left unassigned.
        val textColor = selectColorByTheme(ColorTokens.palette7Tone6, ColorTokens.palette7Tone6, ColorTokens.palette7Tone6, composer)
        selectColorByTheme(ColorTokens.palette7Tone7, ColorTokens.palette7Tone5, ColorTokens.palette7Tone5, composer)
        selectColorByTheme(ColorTokens.palette7Tone8, ColorTokens.palette7Tone4, ColorTokens.palette7Tone4, composer)
        selectColorByTheme(ColorTokens.palette7Tone9, ColorTokens.palette7Tone3, ColorTokens.palette7Tone3, composer)
        selectColorByTheme(ColorTokens.palette7Tone10, ColorTokens.palette7Tone2, ColorTokens.palette7Tone2, composer)
        selectColorByTheme(ColorTokens.palette7Tone11, ColorTokens.palette7Tone1, ColorTokens.palette7Tone1, composer)
        selectColorByTheme(ColorTokens.palette7Tone12, ColorTokens.palette7Tone0, ColorTokens.palette7Tone0, composer)
        selectColorByTheme(ColorTokens.palette8Tone0, ColorTokens.palette8Tone12, ColorTokens.palette8Tone12, composer)
        selectColorByTheme(ColorTokens.palette8Tone1, ColorTokens.palette8Tone11, ColorTokens.palette8Tone11, composer)
        selectColorByTheme(ColorTokens.palette8Tone2, ColorTokens.palette8Tone10, ColorTokens.palette8Tone10, composer)
        selectColorByTheme(ColorTokens.palette8Tone3, ColorTokens.palette8Tone9, ColorTokens.palette8Tone9, composer)
        selectColorByTheme(ColorTokens.palette8Tone4, ColorTokens.palette8Tone8, ColorTokens.palette8Tone8, composer)
        selectColorByTheme(ColorTokens.palette8Tone5, ColorTokens.palette8Tone7, ColorTokens.palette8Tone7, composer)
        selectColorByTheme(ColorTokens.palette8Tone6, ColorTokens.palette8Tone6, ColorTokens.palette8Tone6, composer)
        selectColorByTheme(ColorTokens.palette8Tone7, ColorTokens.palette8Tone5, ColorTokens.palette8Tone5, composer)
        selectColorByTheme(ColorTokens.palette8Tone8, ColorTokens.palette8Tone4, ColorTokens.palette8Tone4, composer)
        selectColorByTheme(ColorTokens.palette8Tone9, ColorTokens.palette8Tone3, ColorTokens.palette8Tone3, composer)
        selectColorByTheme(ColorTokens.palette8Tone10, ColorTokens.palette8Tone2, ColorTokens.palette8Tone2, composer)
        selectColorByTheme(ColorTokens.palette8Tone11, ColorTokens.palette8Tone1, ColorTokens.palette8Tone1, composer)
        selectColorByTheme(ColorTokens.palette8Tone12, ColorTokens.palette8Tone0, ColorTokens.palette8Tone0, composer)
        // Palette 9 begins here, and its 13 calls bring this branch to 130 color calls before the
        // text is drawn.
        selectColorByTheme(ColorTokens.palette9Tone0, ColorTokens.palette9Tone12, ColorTokens.palette9Tone12, composer)
        selectColorByTheme(ColorTokens.palette9Tone1, ColorTokens.palette9Tone11, ColorTokens.palette9Tone11, composer)
        selectColorByTheme(ColorTokens.palette9Tone2, ColorTokens.palette9Tone10, ColorTokens.palette9Tone10, composer)
        selectColorByTheme(ColorTokens.palette9Tone3, ColorTokens.palette9Tone9, ColorTokens.palette9Tone9, composer)
        selectColorByTheme(ColorTokens.palette9Tone4, ColorTokens.palette9Tone8, ColorTokens.palette9Tone8, composer)
        selectColorByTheme(ColorTokens.palette9Tone5, ColorTokens.palette9Tone7, ColorTokens.palette9Tone7, composer)
        selectColorByTheme(ColorTokens.palette9Tone6, ColorTokens.palette9Tone6, ColorTokens.palette9Tone6, composer)
        selectColorByTheme(ColorTokens.palette9Tone7, ColorTokens.palette9Tone5, ColorTokens.palette9Tone5, composer)
        selectColorByTheme(ColorTokens.palette9Tone8, ColorTokens.palette9Tone4, ColorTokens.palette9Tone4, composer)
        selectColorByTheme(ColorTokens.palette9Tone9, ColorTokens.palette9Tone3, ColorTokens.palette9Tone3, composer)
        selectColorByTheme(ColorTokens.palette9Tone10, ColorTokens.palette9Tone2, ColorTokens.palette9Tone2, composer)
        selectColorByTheme(ColorTokens.palette9Tone11, ColorTokens.palette9Tone1, ColorTokens.palette9Tone1, composer)
        selectColorByTheme(ColorTokens.palette9Tone12, ColorTokens.palette9Tone0, ColorTokens.palette9Tone0, composer)
        // Same argument shape as the id 1 text call, so the two colored snippets are drawn the
        // same way apart from their labels.
        TextComponent.text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131066)
      }
      // Ids 3 to 6 draw a label with a text style from ComposeExtensions.typography instead of a
      // color. Ids 3 and 5 use primaryTextStyle, and id 4 and the else branch use
      // secondaryTextStyle.
      3->{
        // The skip test is repeated in each branch rather than placed above the when. Each branch
        // therefore returns on its own before any resource or typography lookup.
        if ((changed and 3) == 2) {
          val composerImpl = composer as ComposerImplementation
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // The typography is read through the composer, and its primaryTextStyle is cast to
        // TextStyle; if that property holds another type, the cast throws ClassCastException. The
        // style goes in the slot right after the last null, and the trailing integer becomes
        // 65534.
        TextComponent.text(StringResources.stringResource(composer, R.string.primary_nav), null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ComposeExtensions.typography(composer).primaryTextStyle as TextStyle, composer, 0, 0, 65534)
      }
      // id 4 follows the same layout as id 3, with the secondary navigation label and the
      // secondary style.
      4->{
        if ((changed and 3) == 2) {
          val composerImpl = composer as ComposerImplementation
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // secondaryTextStyle is cast the same way as primaryTextStyle, so it must also be a
        // TextStyle at runtime, or the cast throws.
        TextComponent.text(StringResources.stringResource(composer, R.string.secondary_nav), null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ComposeExtensions.typography(composer).secondaryTextStyle as TextStyle, composer, 0, 0, 65534)
      }
      // id 5 draws the primary button label with primaryTextStyle, the same style that id 3 uses
      // for navigation.
      5->{
        if ((changed and 3) == 2) {
          val composerImpl = composer as ComposerImplementation
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // Only the resource id differs from the id 3 call. Both pass primaryTextStyle and the
        // trailing 65534.
        TextComponent.text(StringResources.stringResource(composer, R.string.primary_btn), null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ComposeExtensions.typography(composer).primaryTextStyle as TextStyle, composer, 0, 0, 65534)
      }
      else->{
        // Reached by secondaryButtonText and by any id the cases above do not match. The skip test
        // is the same as in the other branches.
        if ((changed and 3) == 2) {
          val composerImpl = composer as ComposerImplementation
          if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // Pairs R.string.secondary_btn with secondaryTextStyle. It relates to id 4 the way id 5
        // relates to id 3: navigation and button labels share a style.
        TextComponent.text(StringResources.stringResource(composer, R.string.secondary_btn), null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ComposeExtensions.typography(composer).secondaryTextStyle as TextStyle, composer, 0, 0, 65534)
      }
    }
  }

  /**
   * Holds the only instances this class builds: one per id from 0 to 6, all with arity 2. As
   * JvmField vals they are created once with the class and shared by every caller. Sharing works
   * because an instance holds only its id and keeps nothing between invoke calls.
   */
  public companion object {
    /**
     * id 0: app_logo label with no color and no style.
     */
    @JvmField public val appLogoText: ThemePreviewLambda = ThemePreviewLambda(2, 0)
    /**
     * id 1: color_roles label colored by palette 7, tone 6, after the full 130-call sweep.
     */
    @JvmField public val colorRolesText: ThemePreviewLambda = ThemePreviewLambda(2, 1)
    /**
     * id 2: color_states label, colored the same way as id 1.
     */
    @JvmField public val colorStatesText: ThemePreviewLambda = ThemePreviewLambda(2, 2)
    /**
     * id 3: primary_nav label with primaryTextStyle.
     */
    @JvmField public val primaryNavText: ThemePreviewLambda = ThemePreviewLambda(2, 3)
    /**
     * id 4: secondary_nav label with secondaryTextStyle.
     */
    @JvmField public val secondaryNavText: ThemePreviewLambda = ThemePreviewLambda(2, 4)
    /**
     * id 5: primary_btn label with primaryTextStyle.
     */
    @JvmField public val primaryButtonText: ThemePreviewLambda = ThemePreviewLambda(2, 5)
    /**
     * id 6 has no case of its own. The else branch handles it and shows secondary_btn with
     * secondaryTextStyle.
     */
    @JvmField public val secondaryButtonText: ThemePreviewLambda = ThemePreviewLambda(2, 6)
  }
}
