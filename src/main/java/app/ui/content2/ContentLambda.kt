/*
 * Draws one of three kinds of Compose content from a single two-argument function object, chosen
 * by an id fixed at construction: the switch content, a wrapper that creates a fresh id-0 instance
 * of this same class and hands it on, or a label built by matching text against modelNameRegex and
 * surrounded by animated-visibility sections. Two constructors fill the same four fields, and the
 * payload's runtime type must agree with the branch the id selects, because invoke casts it on use
 * without checking. Every branch begins with the same test on the low two bits of p2 and on y() of
 * the composer, and calls O() instead of drawing when both hold. The switch branch reuses a
 * semantics object unless either flag has changed, then gathers sixteen colors, six from long
 * repeated runs of theme lookups and ten from T_2.e, s_2.j and P.l expressions, and ends in one
 * call that receives the flags, the callback, the modifier and the colors.
 */
package app.ui.content2

import S0.P
import S0.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import animations.VisibilityAnimations
import app.modelselector.LabelComposables
import app.modelselector.modelNameRegex
import app.utils.selectColorByTheme
import c0.B0_2
import components.TextLambda
import db.H_2
import kotlin.jvm.internal.Lambda
import app.docker.ColorTokens
import s1.l_2
import w0.D2_2
import w0.I0_2
import w0.Q_2
import w0.T_2
import w0.h3_2
import y0.y_2
import yb.g_2
import z0.k_2
import z0.n_2
import z0.*

/**
 * Compose content lambda. [id] picks the content: 0 draws the switch, 1 wraps the switch in a
 * composition local provider, any other value draws the label row.
 */
class ContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    // @JvmField exposes id as a plain public JVM field with no getter, so Java callers and
    // generated code read it directly. It is written once by a constructor and read on every
    // invoke to pick the branch: 0 draws the switch, 1 draws the wrapper, and every other value
    // draws the label. The text constructor always writes 2. The block constructor writes whatever
    // it is given, so its callers must pass 0 or 1; any other id sends a function payload into the
    // label branch, whose cast to String then throws ClassCastException.
    @JvmField
    val id: Int

    // payload carries the label text or the callback in one Any? field, so both constructors share
    // it. The constructors restrict it to String or Function1<*, *>, but invoke chooses its cast
    // from id alone and never looks at the stored type: String in the label branch, Function1<*,
    // *> in the wrapper, (Boolean) -> Unit in switchContent. Generic arguments are erased on the
    // JVM, so the last cast only proves the object is some Function1; a callback written for
    // another argument type passes the cast and fails only when it is actually called with a
    // Boolean.
    @JvmField
    val payload: Any?

    @JvmField
    val expanded: Boolean

    // selected, like expanded declared just above, is a val captured at construction, so showing a
    // new flag value needs a new ContentLambda. In switchContent both flags feed the change check
    // for the cached semantics object and the ControlSwitchSemantics constructor, and the final
    // a_2.a call takes expanded as its first argument and selected as its fifth. In the label
    // branch each flag drives one animated section: expanded shows expandedContent and selected
    // shows selectedContent. The wrapper branch passes both unchanged to the inner id-0 instance
    // it creates.
    @JvmField
    val selected: Boolean

    // Builds the label variant. id is forced to 2, so invoke always takes its else branch and the
    // String cast there always succeeds for instances made this way. super(2) passes the arity to
    // kotlin.jvm.internal.Lambda, and it must agree with the two parameters of invoke and the
    // (Any?, Any?) -> Any? type the class implements; changing one without the others leaves the
    // declared arity and the real parameter count out of step.
    constructor(text: String, expanded: Boolean, selected: Boolean) : super(2) {
        // Each field is a val with no initializer, so every constructor must assign all four
        // exactly once; the order of these assignments has no effect, because nothing reads a
        // field until invoke runs after construction has finished.
        this.id = 2
        this.payload = text
        this.expanded = expanded
        this.selected = selected
    }

    // Builds the switch or wrapper variant with a caller-chosen id. Its parameter order, flags
    // first, then the callback, then id, differs from both the field order and the text
    // constructor, so positional calls must follow this signature exactly. The wrapper branch of
    // invoke calls this constructor with 0 and with its own flags and payload, which means a
    // wrapper and the switch instance it creates always agree on expanded, selected and the
    // callback.
    constructor(expanded: Boolean, selected: Boolean, block: Function1<*, *>, id: Int) : super(2) {
        this.id = id
        this.expanded = expanded
        this.selected = selected
        // block is stored under the Any? payload field. The parameter type accepts any Function1,
        // but switchContent later casts it to (Boolean) -> Unit and hands it to a_2.a under that
        // type, so callers should pass a function that takes a Boolean even though the compiler
        // does not force it here.
        this.payload = block
    }

    // Runs the id-0 branch of invoke. p1 must be a Composer that is also an n_2, and p2 a Number,
    // or the casts throw. Depending on the bit test it either calls O() and stops, or builds the
    // semantics modifier, evaluates 780 selectColorByTheme calls in six identical passes plus a
    // set of T_2.e, s_2.j and P.l expressions, assembles a D2_2 from sixteen of the results, and
    // finishes with one a_2.a call. It returns Unit in both cases so invoke can pass the value
    // straight back.
    private fun switchContent(p1: Any?, p2: Any?): Any? {
        // The cast only checks the Composer interface. The steps that follow cast the same object
        // again to n_2, so a Composer that is not an n_2 gets past this line and fails at the next
        // cast instead.
        val composer = p1 as Composer
        // Only the low two bits of p2 take part. Worked values: p2 = 6 gives 6 and 3 = 2, so y()
        // is asked and, if it returns true, O() runs and nothing is drawn; p2 = 3 gives 3 and p2 =
        // 4 gives 0, so drawing proceeds and y() is never called, because && short-circuits. A
        // null p2 makes the Number cast throw. The same test opens every branch of invoke, so any
        // change to how callers pack p2 affects all three variants alike.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as n_2).y()) {
            // On this path the method returns Unit without reading payload, expanded or selected,
            // so a wrong payload type goes unnoticed on calls that take it and only shows up on a
            // call that draws.
            composer.O()
        } else {
            // Repeats the n_2 cast from the test above. It is needed because that earlier cast is
            // skipped whenever the low bits are not 2; on those passes this line is the first
            // place a composer of the wrong class throws.
            val composerImpl = composer as n_2
            // U receives the fixed key 215312522 before the semantics steps, and p(false) is
            // called after them, so the read, the change check and the possible f0 call all sit
            // between the two. Keep steps that work with the cached semantics object inside that
            // pair, and keep both calls on the same path, as shown here.
            composerImpl.U(215312522)
            // Uses the non-short-circuit or, so h is called for both expanded and selected on
            // every drawing pass even when the first call already returned true. Worked case: if
            // h(expanded) returns true, h(selected) still runs and changed is true. Replacing or
            // with || would skip the second call whenever the first is true, changing the number
            // of h calls from pass to pass.
            val changed = composerImpl.h(expanded) or composerImpl.h(selected)
            // semantics starts as the value I() returns and is replaced only when the check below
            // decides a new object is needed; on the reuse path that returned value is what
            // reaches the semantics element.
            var semantics = composerImpl.I()
            // A new object is built when changed is true or when I() returned the very object
            // k_2.a, compared with === rather than equals. Worked cases: h returning false for
            // both flags while I() returns an earlier ControlSwitchSemantics keeps that earlier
            // object; h returning true for selected builds a new object from the current flags; a
            // pass where I() yields k_2.a also builds one, whatever h returned.
            if (changed || semantics === k_2.a) {
                // ControlSwitchSemantics captures both current flag values; since they are vals of
                // this instance, the captured values always match the expanded and selected used
                // later in this same pass.
                semantics = ControlSwitchSemantics(expanded, selected)
                // Only a freshly built object is passed to f0; on the reuse path f0 is not called,
                // so f0 sees each object once, right after it is built.
                composerImpl.f0(semantics)
            }
            // The suppression covers the unchecked cast below. semantics is typed Any? at this
            // point, so the cast trusts that whatever was built here or returned by I() is a
            // function of one SemanticsPropertyReceiver. The runtime check only confirms
            // Function1, so an object of the right interface but wrong parameter type passes here
            // and fails later, when it is invoked.
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
            // p(false) comes after the semantics steps and before any color work starts, so the
            // hundreds of selectColorByTheme calls and the D2_2 construction below all run after
            // it.
            composerImpl.p(false)
            l_2.a
            // ClearAndSetSemanticsElement is the modifier element behind
            // Modifier.clearAndSetSemantics in Compose UI: the node's descendants contribute no
            // semantics and the node exposes only what semanticsBlock sets. It is created fresh on
            // every drawing pass, even when semanticsBlock is the reused object, and it is passed
            // to a_2.a as its third argument.
            val element = ClearAndSetSemanticsElement(semanticsBlock)
            // Every palette shade pair is passed through selectColorByTheme; only a few results are kept.
            selectColorByTheme(ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade8, composerImpl)
            // Shade 7 is the middle of 1 to 13, so 14 - 7 = 7 and all three arguments name the
            // same token; every ramp's shade-7 call in every pass has this form.
            selectColorByTheme(ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade1, composerImpl)
            // Ramp 2 is the only ramp whose results are stored anywhere. Each of the six passes
            // keeps exactly one ramp-2 result, in this order: shade 2, shade 3, shade 5, shade 11,
            // shade 6 and shade 3 again; every other result in all six passes is discarded.
            selectColorByTheme(ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade13, composerImpl)
            // Worked pairing: shade 2 goes with 14 - 2 = 12 in the second and third positions.
            // This is the only value the first pass keeps, and it becomes the fifth argument of
            // the D2_2 built after the last pass.
            val themedRamp2Shade2 = selectColorByTheme(ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade10, composerImpl)
            ColorTokens.paletteInt
            selectColorByTheme(ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade1, composerImpl)
            // The second pass starts here, with the same 130 argument triples in the same order as
            // the first; the only difference is which call's result is kept, here ramp 2 shade 3.
            selectColorByTheme(ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade12, composerImpl)
            // Shade 3 pairs with 14 - 3 = 11. This result is the first D2_2 argument. The sixth
            // pass makes the same call with the same three tokens and keeps that result separately
            // as the fifteenth argument, so slots 1 and 15 come from two distinct calls with equal
            // inputs rather than one shared value.
            val themedRamp2Shade3 = selectColorByTheme(ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade10, composerImpl)
            ColorTokens.paletteInt
            selectColorByTheme(ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade1, composerImpl)
            // Third pass, identical to the first two in arguments and order; the result it keeps
            // is ramp 2 shade 5.
            selectColorByTheme(ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade10, composerImpl)
            // Shade 5 pairs with 14 - 5 = 9; the result becomes the sixth D2_2 argument.
            val themedRamp2Shade5 = selectColorByTheme(ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade10, composerImpl)
            ColorTokens.paletteInt
            selectColorByTheme(ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade1, composerImpl)
            // Fourth pass, again with the same triples in the same order; it keeps ramp 2 shade
            // 11.
            selectColorByTheme(ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade4, composerImpl)
            // Here the mirror runs the other way: shade 11 is first and shade 3, since 14 - 11 =
            // 3, is second and third. The result is the fourth D2_2 argument, so slots 1 and 4 are
            // built from the same two ramp-2 shades with their positions swapped.
            val themedRamp2Shade11 = selectColorByTheme(ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade10, composerImpl)
            ColorTokens.paletteInt
            selectColorByTheme(ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade1, composerImpl)
            // Fifth pass, same triples and order as before; the kept result is ramp 2 shade 6.
            selectColorByTheme(ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade9, composerImpl)
            // Shade 6 pairs with 14 - 6 = 8; the result becomes the seventh D2_2 argument.
            val themedRamp2Shade6 = selectColorByTheme(ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade10, composerImpl)
            ColorTokens.paletteInt
            selectColorByTheme(ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade1, composerImpl)
            // Sixth and final pass; it keeps ramp 2 shade 3, the same triple already kept in the
            // second pass.
            selectColorByTheme(ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, ColorTokens.ramp1Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade8, ColorTokens.ramp1Shade6, ColorTokens.ramp1Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade9, ColorTokens.ramp1Shade5, ColorTokens.ramp1Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade10, ColorTokens.ramp1Shade4, ColorTokens.ramp1Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade11, ColorTokens.ramp1Shade3, ColorTokens.ramp1Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade12, ColorTokens.ramp1Shade2, ColorTokens.ramp1Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Shade13, ColorTokens.ramp1Shade1, ColorTokens.ramp1Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade12, composerImpl)
            // Same three tokens as themedRamp2Shade3, called again and stored under its own name
            // as the fifteenth D2_2 argument. Because the two values are held apart, either slot
            // can be pointed at a different shade without touching the other.
            val themedRamp2Shade3Again = selectColorByTheme(ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, ColorTokens.ramp2Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade8, ColorTokens.ramp2Shade6, ColorTokens.ramp2Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade9, ColorTokens.ramp2Shade5, ColorTokens.ramp2Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade10, ColorTokens.ramp2Shade4, ColorTokens.ramp2Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade11, ColorTokens.ramp2Shade3, ColorTokens.ramp2Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade12, ColorTokens.ramp2Shade2, ColorTokens.ramp2Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Shade13, ColorTokens.ramp2Shade1, ColorTokens.ramp2Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, ColorTokens.ramp3Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade8, ColorTokens.ramp3Shade6, ColorTokens.ramp3Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade9, ColorTokens.ramp3Shade5, ColorTokens.ramp3Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade10, ColorTokens.ramp3Shade4, ColorTokens.ramp3Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade11, ColorTokens.ramp3Shade3, ColorTokens.ramp3Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade12, ColorTokens.ramp3Shade2, ColorTokens.ramp3Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Shade13, ColorTokens.ramp3Shade1, ColorTokens.ramp3Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade10, composerImpl)
            ColorTokens.paletteInt
            selectColorByTheme(ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, ColorTokens.ramp4Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade8, ColorTokens.ramp4Shade6, ColorTokens.ramp4Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade9, ColorTokens.ramp4Shade5, ColorTokens.ramp4Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade10, ColorTokens.ramp4Shade4, ColorTokens.ramp4Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade11, ColorTokens.ramp4Shade3, ColorTokens.ramp4Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade12, ColorTokens.ramp4Shade2, ColorTokens.ramp4Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Shade13, ColorTokens.ramp4Shade1, ColorTokens.ramp4Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, ColorTokens.ramp5Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade8, ColorTokens.ramp5Shade6, ColorTokens.ramp5Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade9, ColorTokens.ramp5Shade5, ColorTokens.ramp5Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade10, ColorTokens.ramp5Shade4, ColorTokens.ramp5Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade11, ColorTokens.ramp5Shade3, ColorTokens.ramp5Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade12, ColorTokens.ramp5Shade2, ColorTokens.ramp5Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Shade13, ColorTokens.ramp5Shade1, ColorTokens.ramp5Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, ColorTokens.ramp6Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade8, ColorTokens.ramp6Shade6, ColorTokens.ramp6Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade9, ColorTokens.ramp6Shade5, ColorTokens.ramp6Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade10, ColorTokens.ramp6Shade4, ColorTokens.ramp6Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade11, ColorTokens.ramp6Shade3, ColorTokens.ramp6Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade12, ColorTokens.ramp6Shade2, ColorTokens.ramp6Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Shade13, ColorTokens.ramp6Shade1, ColorTokens.ramp6Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, ColorTokens.ramp7Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade8, ColorTokens.ramp7Shade6, ColorTokens.ramp7Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade9, ColorTokens.ramp7Shade5, ColorTokens.ramp7Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade10, ColorTokens.ramp7Shade4, ColorTokens.ramp7Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade11, ColorTokens.ramp7Shade3, ColorTokens.ramp7Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade12, ColorTokens.ramp7Shade2, ColorTokens.ramp7Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Shade13, ColorTokens.ramp7Shade1, ColorTokens.ramp7Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, ColorTokens.ramp8Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade8, ColorTokens.ramp8Shade6, ColorTokens.ramp8Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade9, ColorTokens.ramp8Shade5, ColorTokens.ramp8Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade10, ColorTokens.ramp8Shade4, ColorTokens.ramp8Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade11, ColorTokens.ramp8Shade3, ColorTokens.ramp8Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade12, ColorTokens.ramp8Shade2, ColorTokens.ramp8Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Shade13, ColorTokens.ramp8Shade1, ColorTokens.ramp8Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, ColorTokens.ramp9Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade8, ColorTokens.ramp9Shade6, ColorTokens.ramp9Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade9, ColorTokens.ramp9Shade5, ColorTokens.ramp9Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade10, ColorTokens.ramp9Shade4, ColorTokens.ramp9Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade11, ColorTokens.ramp9Shade3, ColorTokens.ramp9Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade12, ColorTokens.ramp9Shade2, ColorTokens.ramp9Shade2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Shade13, ColorTokens.ramp9Shade1, ColorTokens.ramp9Shade1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, ColorTokens.ramp10Shade7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade8, ColorTokens.ramp10Shade6, ColorTokens.ramp10Shade6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade9, ColorTokens.ramp10Shade5, ColorTokens.ramp10Shade5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade10, ColorTokens.ramp10Shade4, ColorTokens.ramp10Shade4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade11, ColorTokens.ramp10Shade3, ColorTokens.ramp10Shade3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Shade12, ColorTokens.ramp10Shade2, ColorTokens.ramp10Shade2, composerImpl)
            // Last of the 780 palette calls. From here on colors come from T_2.e by number, from
            // s_2.j, and from P.l blends, not from the ramp tokens.
            selectColorByTheme(ColorTokens.ramp10Shade13, ColorTokens.ramp10Shade1, ColorTokens.ramp10Shade1, composerImpl)
            y_2.a
            // T_2.e is called with the composer and an integer; the value for 26 fills the second
            // D2_2 slot. The numbers used below are 26, 39, 35 and 18, and each expression calls
            // T_2.e again instead of sharing a local, so 18 and 39 are each read three times in
            // one pass.
            val schemeColor26 = T_2.e(composerImpl, 26)
            // fixedColor is read from s_2.j with no composer involved, and it is the only value
            // passed twice to D2_2, in slots 3 and 11.
            val fixedColor = s_2.j
            // The T_2.e value for 39 is used unblended here for slot 8; composite39Faint and
            // composite39Dim read 39 again and blend it.
            val schemeColor39 = T_2.e(composerImpl, 39)
            // s_2.b is applied to the T_2.e value for 35 with 1.0f before the blend; the result
            // feeds only composite35.
            val opaqueColor35 = s_2.b(T_2.e(composerImpl, 35), 1.0f)
            // schemeLocal is read once and serves as the key for all six composerImpl.k lookups
            // that follow.
            val schemeLocal = T_2.a
            // P.l takes a color and the p field of the Q_2 that composerImpl.k returns for
            // schemeLocal. Every composite repeats the k lookup and the Q_2 cast on its own line,
            // so if k returns something other than a Q_2 the first composite already throws
            // ClassCastException. composite35 fills slot 9 of D2_2.
            val composite35 = P.l(opaqueColor35, (composerImpl.k(schemeLocal) as Q_2).p)
            // Same shape as composite35, but the T_2.e value for 18 goes through s_2.b with 0.12f
            // instead of 1.0f; slot 10.
            val composite18Faint = P.l(s_2.b(T_2.e(composerImpl, 18), 0.12f), (composerImpl.k(schemeLocal) as Q_2).p)
            // Identical to composite18Faint except for 0.38f in place of 0.12f; slot 12.
            val composite18Dim = P.l(s_2.b(T_2.e(composerImpl, 18), 0.38f), (composerImpl.k(schemeLocal) as Q_2).p)
            // Evaluated from exactly the same expression as composite18Dim, a second time; it
            // fills slot 13, so slots 12 and 13 start from equal expressions yet can be edited
            // independently.
            val composite18DimSecond = P.l(s_2.b(T_2.e(composerImpl, 18), 0.38f), (composerImpl.k(schemeLocal) as Q_2).p)
            // The T_2.e value for 39 goes through s_2.b with 0.12f and is then blended; slot 14.
            val composite39Faint = P.l(s_2.b(T_2.e(composerImpl, 39), 0.12f), (composerImpl.k(schemeLocal) as Q_2).p)
            // The same with 0.38f; slot 16, the last D2_2 argument.
            val composite39Dim = P.l(s_2.b(T_2.e(composerImpl, 39), 0.38f), (composerImpl.k(schemeLocal) as Q_2).p)
            // D2_2 takes the sixteen colors by position, so the order here is what ties each color
            // to its role. Left to right: ramp 2 shade 3, T_2.e 26, fixedColor, ramp 2 shade 11,
            // ramp 2 shade 2, ramp 2 shade 5, ramp 2 shade 6, T_2.e 39, composite35,
            // composite18Faint, fixedColor again, composite18Dim, composite18DimSecond,
            // composite39Faint, ramp 2 shade 3 again, composite39Dim. Moving an argument moves its
            // color into a different slot.
            val switchColors = D2_2(
                themedRamp2Shade3, schemeColor26, fixedColor, themedRamp2Shade11, themedRamp2Shade2, themedRamp2Shade5,
                themedRamp2Shade6, schemeColor39, composite35, composite18Faint, fixedColor, composite18Dim,
                composite18DimSecond, composite39Faint, themedRamp2Shade3Again, composite39Dim
            )
            // Final call of the switch branch. The arguments in order are expanded, the callback,
            // the semantics element, null, selected, the D2_2 colors, null, the composer and 0;
            // swapping expanded and selected would swap their roles. The callback cast is
            // unchecked and only verifies Function1 at runtime, so a callback meant for another
            // argument type fails only when it is called with a Boolean.
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.a_2.a(expanded, payload as (Boolean) -> Unit, element, null, selected, switchColors, null, composerImpl, 0)
        }
        // Unit is returned on both the O() path and the drawing path, so invoke can return this
        // value directly for id 0.
        return Unit
    }

    // Single entry point for every variant; it switches on id, which never changes after
    // construction, so one instance always produces the same kind of content. p1 must be the
    // composer and p2 a Number in every branch; each branch performs its own casts and early-exit
    // test, and all three return Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // 0 and 1 are matched exactly; every other Int, negatives included, reaches the label
        // branch.
        return when (id) {
            // Delegates entirely; switchContent runs its own early-exit test, so this line adds
            // none.
            0 -> switchContent(p1, p2)
            // Wrapper branch. It never draws the switch itself: it creates a new id-0
            // ContentLambda with this instance's expanded, selected and payload, wraps it with
            // H0.e_2.e, and passes it to z0.b_2.a.
            1 -> {
                // Same composer cast as in switchContent; the n_2 cast in the test below is again
                // only reached when the low bits equal 2.
                val composer = p1 as Composer
                // Repeats the early-exit test so the wrapper can stop before allocating the inner
                // instance; when it stops, no inner ContentLambda is created on that call.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as n_2).y()) {
                    // The O() path skips both the inner instance and the z0.b_2.a call, so payload
                    // is not read on such calls.
                    composer.O()
                } else {
                    // z0.b_2.a receives, in order, a value from I0_2.a.a built on
                    // I1.f_2(Float.NaN), the inner lambda wrapped by H0.e_2.e with the fixed key
                    // -997558978, the composer, and 56. A new ContentLambda is allocated each time
                    // this branch draws and receives the same payload reference. The cast to
                    // Function1<*, *> succeeds for any instance made by the block constructor, and
                    // the inner instance is always built with id 0, so it routes straight to
                    // switchContent.
                    z0.b_2.a(
                        I0_2.a.a(I1.f_2(Float.NaN)),
                        H0.e_2.e(-997558978, composer, ContentLambda(expanded, selected, payload as Function1<*, *>, 0)),
                        composer,
                        56
                    )
                }
                // Both sub-paths of the wrapper end here with Unit, matching the other branches.
                Unit
            }
            else -> {
                // Label branch: reached with id 2 from the text constructor, or with any id other
                // than 0 and 1 from the block constructor, in which case payload is a function and
                // the String cast a few lines down throws.
                val composer = p1 as Composer
                // Same early-exit test; when it holds, no matching or label building is done on
                // that call.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as n_2).y()) {
                    // On this path the text is never matched and payload is not cast, so a wrong
                    // payload type is not detected on such calls.
                    composer.O()
                } else {
                    // modelNameRegex is read once into a local; matching runs again on every
                    // drawing pass, and nothing here keeps the result between passes.
                    val regex = modelNameRegex
                    // The cast throws for a function payload, which only happens with a
                    // block-constructor instance whose id is neither 0 nor 1.
                    val text = payload as String
                    // yb.e_2.a takes the regex and the text and yields either null or an object
                    // whose a() is read below as an H_2 and indexed at 0 and 1; the label and the
                    // suffix both branch on this null.
                    val match = yb.e_2.a(regex, text)
                    // Index 0 of the H_2 from match.a() is cast to String?. A null match and a
                    // null entry at index 0 both fall back to the same literal, so the next step
                    // always receives a non-null String.
                    val matchedPart = if (match == null) "" else ((match.a() as H_2).get(0) as String?) ?: ""
                    // The full text, matchedPart and a literal go to yb.n_2.f0 in that order; its
                    // result goes through g_2.W0 and then toString to give the label. When there
                    // is no match, matchedPart is the same literal as the third argument, so both
                    // of those positions hold the same value on that path.
                    val label = g_2.W0(yb.n_2.f0(text, matchedPart, "")).toString()
                    // suffix is index 1 of the H_2, read with a nullable cast; it is null with no
                    // match and also when that entry is null. match.a() is called again here
                    // rather than reused from the line above, so it runs twice on every matching
                    // pass.
                    val suffix = if (match != null) (match.a() as H_2).get(1) as String? else null
                    // expandedContent and selectedContent come from LabelComposables and are
                    // passed through untouched; this branch only decides, through the flags,
                    // whether each is visible.
                    val expandedContent = LabelComposables.expandedContent
                    // The same B0_2.a value is passed as the first argument of all three
                    // animatedVisibility calls.
                    val columnScope = B0_2.a
                    // Visibility follows expanded. The four nulls and 1572864 are passed
                    // unchanged, and the same integer appears in all three animatedVisibility
                    // calls in this branch.
                    VisibilityAnimations.animatedVisibility(columnScope, expanded, null, null, null, null, expandedContent, composer, 1572864)
                    val selectedContent = LabelComposables.selectedContent
                    // Same call for selected and selectedContent. The calls run in source order,
                    // so the expanded section comes first, then the selected section, then the
                    // label text, then the suffix section; reordering these statements reorders
                    // what is emitted.
                    VisibilityAnimations.animatedVisibility(columnScope, selected, null, null, null, null, selectedContent, composer, 1572864)
                    // h3_2.b receives the label as its first argument and, as its second, the
                    // value androidx.compose.animation.b_2.b makes from L0.o_2.m, null and 3. The
                    // remaining arguments are zeros, nulls and false, followed by the composer and
                    // the integers 0, 0 and 131068, all passed unchanged.
                    h3_2.b(
                        label, androidx.compose.animation.b_2.b(L0.o_2.m, null, 3), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    // Visible only when suffix is non-null and g_2.w0 returns false for it; ||
                    // short-circuits, so w0 is never called with null. The content is a TextLambda
                    // made from suffix and 3, wrapped by H0.e_2.e with the key 749500728. That
                    // TextLambda is built on every drawing pass, including when the section is
                    // hidden and suffix is null.
                    VisibilityAnimations.animatedVisibility(
                        columnScope, !(suffix == null || g_2.w0(suffix)), null, null, null, null,
                        H0.e_2.e(749500728, composer, TextLambda(suffix, 3)), composer, 1572864
                    )
                }
                // The label branch yields Unit on both sub-paths, so invoke returns Unit for every
                // id.
                Unit
            }
        }
    }
}
