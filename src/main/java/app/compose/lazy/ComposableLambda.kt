/*
 * Implements one three-argument function object whose behaviour is chosen by lambdaId, with
 * capturedA and capturedB carrying the data that behaviour needs. invoke switches on the id: ids 0
 * to 8, 25 and every id without its own branch run inline, and the other ids forward to a private
 * method. Most branches take a scope object, a Composer and an integer of flags, cast the two
 * captured values to the types they expect, and emit UI through the composer. Ids 2, 14 and 17
 * instead set a typeface span, measure a placeable or feed a drag channel, and ids 14, 15, 20 and
 * 22 return the object they build rather than Unit. Nothing checks the captured values when the
 * object is constructed, so a value that does not match its id only fails as a ClassCastException
 * once invoke runs. Many branches share one shape: a flag test that can end the call early, then
 * values rebuilt only when a change check returns true or when composerImpl.I() returns the marker
 * empty, with each rebuilt value passed to f0.
 */
package app.compose.lazy

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import app.R
import chat.ui.ChatComposables
import chat.ChatMessage
import chat.ChatPanelState
import chat.ChatScreenModel
import chat.ChatUiState
import chat.MessageActions
import chatheader.ChatHeaderState
import chatheader.ChatHeaderViewModel
import components.AppComponents
import horizon.Horizon
import horizon.HorizonAction
import icons.AppIcon
import icons.AppIcons
import inputbar.InputBarController
import inputbar.InputBarEffect
import inputbar.InputBarModifiers
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import lambdas.PlaceableLambda
import lambdas.StateSetterLambda
import lambdas.SubmitLambda
import list.ListSizeEffect
import logging.Logger
import mainnav.MainNavigator
import mainnav.MainNavigatorImpl
import media.MediaItem
import menu.ActionMenuContent
import menu.EmptyMenuContent
import menu.ItemsMenuContent
import menu.MenuContent
import navigation.NavigationContentLambda
import navigation.NavigationHostState
import personality.PersonalityPicker
import session.SignedInSession
import settings.ContextTextAction
import settings.SettingsAction
import settings.SettingsChangedCallback
import settings.SettingsComposables
import settings.SettingsPointerHandler
import settings.SettingsUiState
import settings.SettingsViewModel
import settings.TextPointerHandler
import shared.CallbackLambda
import shared.SharedShapes
import app.theme2.ThemeColors as AppColors
import theme.Palette
import theme.ThemeLocals
import app.docker.CornerRadii as ThemeMode
import app.utils.selectColorByTheme
import togglesettings.ToggleChangedCallback
import togglesettings.ToggleSettingsAction
import togglesettings.ToggleSettingsComposables
import togglesettings.ToggleSettingsState
import togglesettings.ToggleSettingsViewModel
import viewer.ViewerFunctionReference
import viewer.ViewerViewModel
import voice.GrokVoiceController
import voice.VoiceUiState
import voicemode.VoiceModeFunctionReference
import voicemode.VoiceModeScreenModel
import z0.*

class ComposableLambda(
    @JvmField val lambdaId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Lets callers pass a Function1 as the second capture. It goes to the primary constructor
    // unchanged and is stored in capturedB, so the id chosen must be one whose branch casts
    // capturedB to a function.
    constructor(lambdaId: Int, capturedA: Any?, capturedB: Function1<*, *>) :
        this(lambdaId, capturedA, capturedB as Any?)

    // Fixes lambdaId at 14, so invoke routes to measureWithOffset. That method invokes capturedA
    // as a one-argument predicate and reads capturedB as V.C0_2. block is cast to Lambda here, so
    // a Function1 that is not a Lambda throws ClassCastException at construction rather than at
    // invoke.
    constructor(block: Function1<*, *>, state: V.C0_2) : this(14, block as Lambda<*>, state)

    // Fixes lambdaId at 16, so invoke routes to listContent. That method calls block on a list
    // scope it keeps across calls and then passes content to that scope. As with id 14, block must
    // be a Lambda or this cast throws.
    constructor(block: Function1<*, *>, content: X.d_2) : this(16, block as Lambda<*>, content)

    // Id 9. Builds a padded column of up to three switch rows and two clickable action rows. The
    // rows read the ToggleSettingsState in capturedB and call into the ToggleSettingsViewModel in
    // capturedA. The first switch row appears only when showFirstToggle is true, and every other
    // row is emitted on each pass that gets past the flag test. Each row's callback is rebuilt
    // only when i(viewModel) returns true or the value from I() is empty, so the rows keep the
    // same callback objects while the view model object stays the same.
    @Suppress("UNCHECKED_CAST")
    private fun toggleSettingsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as c0.q0_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // The flags are completed first. When the bits in mask 6 are clear, 4 or 2 is OR'd in,
        // depending on g(paddingValues). The body is replaced by O() only if the result masked
        // with 0x13 equals 18 and y() also returns true. For example, flags 16 with g false gives
        // 16 or 2 = 18, which takes the O() path when y() agrees. Flags 0 gives 2 or 4, so the
        // body always runs.
        if (((if ((intValue and 6) == 0) intValue or (if ((composer as z0.n_2).g(paddingValues)) 4 else 2) else intValue) and 0x13) == 18
            && (composer as z0.n_2).y()
        ) {
            (composer as z0.n_2).O()
        } else {
            // modifierCompanion is the starting value for every modifier chain in this method.
            // Each row's modifier is built fresh from it, so rows do not inherit the column's
            // padding modifier.
            val modifierCompanion = L0.o_2.m
            // The incoming padding values are applied to the base first. The result is then
            // combined through c1.d_2.N with the value from c1.d_2.F(0, composer, 0, 1). This
            // combined modifier is the one that L0.a_2.d materializes below.
            val modifier = c1.d_2.N(
                androidx.compose.foundation.layout.a_2.l(modifierCompanion, paddingValues),
                c1.d_2.F(0, composer, 0, 1),
                false,
                14
            )
            // The column policy is built from c0.n_2.c and L0.c_2.y with flags 0. It is the first
            // value written after the emit step, through the setter k1.k_2.f.
            val columnPolicy = c0.A_2.a(c0.n_2.c, L0.c_2.y, composer, 0)
            val composerImpl = composer as z0.n_2
            // P and m() are read before Y() is called, and both values are written only after the
            // l or i0 call that follows Y().
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = L0.a_2.d(composer, modifier)
            k1.l_2.f.javaClass
            val nodeConstructor = k1.k_2.b
            // Y() starts the emit sequence, and O then picks the next call: l(nodeConstructor)
            // when O is set, i0() otherwise. The same sequence recurs in every layout block of
            // this class. Each time it is followed by the same four writes in a fixed order and
            // closed later by a p(true).
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            // The writes run in this order: column policy with k1.k_2.f, local map with k1.k_2.e,
            // key hash with k1.k_2.g, then the materialized modifier with k1.k_2.d.
            z0.b_2.y(composer, columnPolicy, k1.k_2.f)
            z0.b_2.y(composer, localMap, k1.k_2.e)
            val setKeyHash = k1.k_2.g
            // The key hash is written only when O is set or I() returns something other than
            // keyHash. On a pass where both conditions fail, A1.r_2.s is not called at all.
            if (composerImpl.O || composerImpl.I() != keyHash) {
                A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z0.b_2.y(composer, materialized, k1.k_2.d)
            // U(-120611510) is closed by the p(false) after the optional first row. Inside it,
            // each callback block opens its own U with a distinct key and closes it with p(false)
            // before the row call.
            composerImpl.U(-120611510)
            // getValue() is called again for each field read in this method instead of once at the
            // top. The three rows therefore read toggles from separate getValue() calls.
            val state = capturedB as z0.Y_2
            val showFirstToggle = (state.getValue() as ToggleSettingsState).showFirstToggle
            // empty is compared by identity with what I() returns. A returned value that is still
            // empty forces the callback to be built even when i(viewModel) returns false.
            val empty = z0.k_2.a
            val viewModel = capturedA as ToggleSettingsViewModel
            // Only this row depends on showFirstToggle. Its title and description come from string
            // resources and its checked value from toggles.first.
            if (showFirstToggle) {
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val title = gd.d0_2.S(composer, R.string.composable_lambda_title)
                val description = gd.d0_2.S(composer, R.string.composable_lambda_description)
                val checked = (state.getValue() as ToggleSettingsState).toggles.first
                composerImpl.U(-120595020)
                val changed = composerImpl.i(viewModel)
                var callback = composerImpl.I()
                if (changed || callback === empty) {
                    // The index passed to ToggleChangedCallback is 0 here, 1 for the second row
                    // and 2 for the third. This follows the order in which the rows read
                    // toggles.first, second and third, so reordering rows means moving the index
                    // with its field.
                    callback = ToggleChangedCallback(viewModel, 0)
                    composerImpl.f0(callback)
                }
                val onChange = callback as (Any?) -> Any?
                composerImpl.p(false)
                c1.d_2.g(title, rowModifier, description, null, checked, false, onChange, composer, 48)
            }
            // This p(false) closes U(-120611510). It sits outside the if, so it runs whether or
            // not the first row was emitted, and the U/p pairing stays balanced in both cases.
            composerImpl.p(false)
            val secondModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val secondTitle = gd.d0_2.S(composer, R.string.second_title)
            val secondDescription = gd.d0_2.S(composer, R.string.second_description)
            val secondChecked = (state.getValue() as ToggleSettingsState).toggles.second
            composerImpl.U(-120579824)
            val secondChanged = composerImpl.i(viewModel)
            var secondCallback = composerImpl.I()
            if (secondChanged || secondCallback === empty) {
                secondCallback = ToggleChangedCallback(viewModel, 1)
                composerImpl.f0(secondCallback)
            }
            val onSecondChange = secondCallback as (Any?) -> Any?
            composerImpl.p(false)
            c1.d_2.g(secondTitle, secondModifier, secondDescription, null, secondChecked, false, onSecondChange, composer, 48)
            val thirdModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val thirdTitle = gd.d0_2.S(composer, R.string.third_title)
            val thirdDescription = gd.d0_2.S(composer, R.string.third_description)
            val thirdChecked = (state.getValue() as ToggleSettingsState).toggles.third
            composerImpl.U(-120563692)
            val thirdChanged = composerImpl.i(viewModel)
            var thirdCallback = composerImpl.I()
            if (thirdChanged || thirdCallback === empty) {
                thirdCallback = ToggleChangedCallback(viewModel, 2)
                composerImpl.f0(thirdCallback)
            }
            val onThirdChange = thirdCallback as (Any?) -> Any?
            composerImpl.p(false)
            c1.d_2.g(thirdTitle, thirdModifier, thirdDescription, null, thirdChecked, false, onThirdChange, composer, 48)
            // The two action rows use ToggleSettingsAction with indices 1 and 2. They have no
            // checked state and are built from ToggleSettingsComposables content with a click
            // wrapper.
            val firstRow = ToggleSettingsComposables.firstActionRow
            composerImpl.U(-120550688)
            val firstRowChanged = composerImpl.i(viewModel)
            var firstRowAction = composerImpl.I()
            if (firstRowChanged || firstRowAction === empty) {
                firstRowAction = ToggleSettingsAction(viewModel, 1)
                composerImpl.f0(firstRowAction)
            }
            val onFirstRowClick = firstRowAction as () -> Any?
            composerImpl.p(false)
            // The click wrapper takes the row's remembered action as its fifth argument. The 16
            // padding is then applied to the wrapped result, not to the base.
            val clickableRow = androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onFirstRowClick, 7)
            val padding = 16f
            android.support.v4.media.session.b_2.g(
                firstRow, androidx.compose.foundation.layout.a_2.m(clickableRow, padding), null,
                false, null, null, composer, 6, 60
            )
            val secondRow = ToggleSettingsComposables.secondActionRow
            composerImpl.U(-120536489)
            val secondRowChanged = composerImpl.i(viewModel)
            var secondRowAction = composerImpl.I()
            if (secondRowChanged || secondRowAction === empty) {
                secondRowAction = ToggleSettingsAction(viewModel, 2)
                composerImpl.f0(secondRowAction)
            }
            val onSecondRowClick = secondRowAction as () -> Any?
            composerImpl.p(false)
            android.support.v4.media.session.b_2.g(
                secondRow,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onSecondRowClick, 7), padding
                ),
                null, false, null, null, composer, 6, 60
            )
            // p(true) closes the column started by Y() and the node call after it.
            composerImpl.p(true)
        }
        return Unit
    }

    // Id 10. Renders the settings column from the SettingsUiState in capturedB and the
    // SettingsViewModel in capturedA. It holds a profile header, an optional plan section, an
    // option picker, two switches, three link rows, an optional debug row, an optional extra row,
    // a final row, and a nested footer column with an info icon and the app version text. Unlike
    // id 9, the flag test returns early instead of wrapping the body in an else. The rest of the
    // body is straight-line code with three conditional sections.
    @Suppress("UNCHECKED_CAST")
    private fun settingsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as c0.q0_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // dirty holds the completed flags masked with 0x13. For example, flags 0 with
        // g(innerPadding) true gives 0 or 4 = 4, so the body runs. Flags 16 with g false gives 18,
        // and the method returns at once only if y() is also true.
        val dirty = (if ((intValue and 6) == 0) intValue or (if ((composer as z0.n_2).g(innerPadding)) 4 else 2) else intValue) and 0x13
        val unit = Unit
        if (dirty == 18) {
            val skipCheck = composer as z0.n_2
            if (skipCheck.y()) {
                skipCheck.O()
                return unit
            }
        }
        val modifierCompanion = L0.o_2.m
        val modifier = c1.d_2.N(
            androidx.compose.foundation.layout.a_2.l(modifierCompanion, innerPadding),
            c1.d_2.F(0, composer, 0, 1),
            false,
            14
        )
        val top = c0.n_2.c
        val columnPolicy = c0.A_2.a(top, L0.c_2.y, composer, 0)
        val composerImpl = composer as z0.n_2
        val keyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = L0.a_2.d(composer, modifier)
        k1.l_2.f.javaClass
        val nodeConstructor = k1.k_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = k1.k_2.f
        z0.b_2.y(composer, columnPolicy, setMeasurePolicy)
        val setLocals = k1.k_2.e
        z0.b_2.y(composer, localMap, setLocals)
        val setKeyHash = k1.k_2.g
        if (composerImpl.O || composerImpl.I() != keyHash) {
            A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = k1.k_2.d
        z0.b_2.y(composer, materialized, setModifier)
        android.support.v4.media.session.b_2.n(composer, 0)
        val state = capturedB as z0.Y_2
        // The session is tested with as? separately for each field. A session that is not a
        // SignedInSession yields null for the image URL, username and email, and the display name
        // falls back to the literal "Anonymous".
        val avatarSession = (state.getValue() as SettingsUiState).session as? SignedInSession
        val imageUrl = avatarSession?.imageUrl
        val nameSession = (state.getValue() as SettingsUiState).session as? SignedInSession
        val displayName = nameSession?.displayName ?: "Anonymous"
        val usernameSession = (state.getValue() as SettingsUiState).session as? SignedInSession
        val username = usernameSession?.username
        val emailSession = (state.getValue() as SettingsUiState).session as? SignedInSession
        // gd.d0_2.d receives null, then the image URL, display name, username and email, in that
        // order. Only the display name is guaranteed non-null here.
        gd.d0_2.d(null, imageUrl, displayName, username, emailSession?.email, composer, 196608)
        android.support.v4.media.session.b_2.n(composer, 0)
        composerImpl.U(609008616)
        val planSectionHidden = (state.getValue() as SettingsUiState).planSectionHidden
        val empty = z0.k_2.a
        val viewModel = capturedA as SettingsViewModel
        // The plan header, row and trailing content are emitted only when planSectionHidden is
        // false. The p(false) after the if still closes U(609008616) in both cases.
        if (!planSectionHidden) {
            val planHeader = SettingsComposables.planHeader
            val headerPadding = 16f
            android.support.v4.media.session.b_2.g(
                planHeader, androidx.compose.foundation.layout.a_2.m(modifierCompanion, headerPadding), null, false,
                null, null, composer, 54, 60
            )
            // planRowEnabled is read twice. One copy goes to the click wrapper as its second
            // argument, the other to the row call as its fourth.
            val planEnabled = (state.getValue() as SettingsUiState).planRowEnabled
            val planClickable = (state.getValue() as SettingsUiState).planRowEnabled
            composerImpl.U(609063913)
            val planChanged = composerImpl.i(viewModel)
            var planAction = composerImpl.I()
            if (planChanged || planAction === empty) {
                // SettingsAction indices are fixed per row: 1 for the plan row, 4 for the first
                // link, 2 for the extra row and 3 for the last row. Moving a row means moving its
                // index with it.
                planAction = SettingsAction(viewModel, 1)
                composerImpl.f0(planAction)
            }
            val onPlanClick = planAction as () -> Any?
            composerImpl.p(false)
            val planModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.e(modifierCompanion, planClickable, null, null, onPlanClick, 6), headerPadding
            )
            android.support.v4.media.session.b_2.g(
                SettingsComposables.planRowTitle, planModifier,
                H0.e_2.e(1212233284, composer, StateContentLambda(state, 2)),
                planEnabled, SettingsComposables.planRowIcon, null, composer, 24966, 32
            )
            android.support.v4.media.session.b_2.n(composer, 0)
        }
        composerImpl.p(false)
        val optionsHeader = SettingsComposables.optionsHeader
        val padding = 16f
        android.support.v4.media.session.b_2.g(
            optionsHeader, androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding), null, false, null,
            null, composer, 54, 60
        )
        composerImpl.U(609081031)
        val optionChanged = composerImpl.i(viewModel)
        var optionCallback = composerImpl.I()
        if (optionChanged || optionCallback === empty) {
            // SettingsChangedCallback indices are 1 for the option picker and 2 and 3 for the two
            // switches. Each callback is rebuilt only when i(viewModel) returns true or I()
            // returns empty.
            optionCallback = SettingsChangedCallback(viewModel, 1)
            composerImpl.f0(optionCallback)
        }
        val onOptionChange = optionCallback as (Any?) -> Any?
        composerImpl.p(false)
        // The option picker receives the callback and the current selectedOption, read with a
        // fresh getValue() call.
        gd.d0_2.a(null, onOptionChange, (state.getValue() as SettingsUiState).selectedOption, composer, 0)
        android.support.v4.media.session.b_2.n(composer, 0)
        android.support.v4.media.session.b_2.g(
            SettingsComposables.switchesHeader, androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding), null, false,
            null, null, composer, 54, 60
        )
        val firstSwitchChecked = (state.getValue() as SettingsUiState).firstSwitchChecked
        val firstSwitchTitle = SettingsComposables.firstSwitchTitle
        val firstSwitchDescription = SettingsComposables.firstSwitchDescription
        composerImpl.U(609107012)
        val firstSwitchChanged = composerImpl.i(viewModel)
        var firstSwitchCallback = composerImpl.I()
        if (firstSwitchChanged || firstSwitchCallback === empty) {
            firstSwitchCallback = SettingsChangedCallback(viewModel, 2)
            composerImpl.f0(firstSwitchCallback)
        }
        val onFirstSwitchChange = firstSwitchCallback as (Any?) -> Any?
        composerImpl.p(false)
        // Each switch row gets its title and description from SettingsComposables and its checked
        // value from the matching field of SettingsUiState.
        c1.d_2.f(firstSwitchTitle, null, null, firstSwitchDescription, firstSwitchChecked, false, onFirstSwitchChange, composer, 3078, 38)
        val secondSwitchChecked = (state.getValue() as SettingsUiState).secondSwitchChecked
        val secondSwitchTitle = SettingsComposables.secondSwitchTitle
        val secondSwitchDescription = SettingsComposables.secondSwitchDescription
        composerImpl.U(609119490)
        val secondSwitchChanged = composerImpl.i(viewModel)
        var secondSwitchCallback = composerImpl.I()
        if (secondSwitchChanged || secondSwitchCallback === empty) {
            secondSwitchCallback = SettingsChangedCallback(viewModel, 3)
            composerImpl.f0(secondSwitchCallback)
        }
        val onSecondSwitchChange = secondSwitchCallback as (Any?) -> Any?
        composerImpl.p(false)
        c1.d_2.f(secondSwitchTitle, null, null, secondSwitchDescription, secondSwitchChecked, false, onSecondSwitchChange, composer, 3078, 38)
        android.support.v4.media.session.b_2.n(composer, 0)
        android.support.v4.media.session.b_2.g(
            SettingsComposables.linksHeader, androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding), null, false,
            null, null, composer, 54, 60
        )
        // context comes from a composition local. The link actions, the debug action and the
        // version lookup at the end of this method all use it.
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.U(609143276)
        val firstLinkChanged = composerImpl.i(viewModel)
        var firstLinkAction = composerImpl.I()
        if (firstLinkChanged || firstLinkAction === empty) {
            firstLinkAction = SettingsAction(viewModel, 4)
            composerImpl.f0(firstLinkAction)
        }
        val onFirstLinkClick = firstLinkAction as () -> Any?
        composerImpl.p(false)
        val firstLinkModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onFirstLinkClick, 7), padding
        )
        android.support.v4.media.session.b_2.g(
            SettingsComposables.firstLinkTitle, firstLinkModifier, null, false, SettingsComposables.firstLinkIcon, null, composer, 24582, 44
        )
        val secondLinkText = gd.d0_2.S(composer, R.string.second_link_text)
        composerImpl.U(609156967)
        // The link actions capture both the context and the resolved string, so either change
        // rebuilds the ContextTextAction. The Boolean or (not ||) evaluates both i(context) and
        // g(text) on every pass. Indices 0 and 1 tell the second and third links apart.
        val secondLinkChanged = composerImpl.i(context) or composerImpl.g(secondLinkText)
        var secondLinkAction = composerImpl.I()
        if (secondLinkChanged || secondLinkAction === empty) {
            secondLinkAction = ContextTextAction(secondLinkText, 0, context)
            composerImpl.f0(secondLinkAction)
        }
        val onSecondLinkClick = secondLinkAction as () -> Any?
        composerImpl.p(false)
        val secondLinkModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onSecondLinkClick, 7), padding
        )
        android.support.v4.media.session.b_2.g(
            SettingsComposables.secondLinkTitle, secondLinkModifier, null, false, SettingsComposables.secondLinkIcon, null, composer, 24582, 44
        )
        val thirdLinkText = gd.d0_2.S(composer, R.string.third_link_text)
        composerImpl.U(609172840)
        val thirdLinkChanged = composerImpl.i(context) or composerImpl.g(thirdLinkText)
        var thirdLinkAction = composerImpl.I()
        if (thirdLinkChanged || thirdLinkAction === empty) {
            thirdLinkAction = ContextTextAction(thirdLinkText, 1, context)
            composerImpl.f0(thirdLinkAction)
        }
        val onThirdLinkClick = thirdLinkAction as () -> Any?
        composerImpl.p(false)
        val thirdLinkModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onThirdLinkClick, 7), padding
        )
        android.support.v4.media.session.b_2.g(
            SettingsComposables.thirdLinkTitle, thirdLinkModifier, null, false, SettingsComposables.thirdLinkIcon, null, composer, 24582, 44
        )
        android.support.v4.media.session.b_2.n(composer, 0)
        composerImpl.U(609180139)
        // The debug header and row are emitted only when showDebugSection is true. Their action
        // A2.e_2(25, viewModel, context) is rebuilt when either the view model or the context
        // check returns true.
        if ((state.getValue() as SettingsUiState).showDebugSection) {
            android.support.v4.media.session.b_2.g(
                SettingsComposables.debugHeader, androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding), null,
                false, null, null, composer, 54, 60
            )
            composerImpl.U(609222753)
            val debugChanged = composerImpl.i(viewModel) or composerImpl.i(context)
            var debugAction = composerImpl.I()
            if (debugChanged || debugAction === empty) {
                debugAction = A2.e_2(25, viewModel, context)
                composerImpl.f0(debugAction)
            }
            val onDebugClick = debugAction as () -> Any?
            composerImpl.p(false)
            val debugModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onDebugClick, 7), padding
            )
            android.support.v4.media.session.b_2.g(
                SettingsComposables.debugRowTitle, debugModifier, SettingsComposables.debugRowSubtitle, false,
                SettingsComposables.debugRowIcon, null, composer, 24966, 40
            )
        }
        composerImpl.p(false)
        android.support.v4.media.session.b_2.k(composer, 0)
        composerImpl.U(609231309)
        // The extra row is emitted only when showExtraRow is true. Its U(609241063)/p(false) pair
        // sits inside the outer U(609231309)/p(false) pair, so both stay balanced when the row is
        // absent.
        if ((state.getValue() as SettingsUiState).showExtraRow) {
            composerImpl.U(609241063)
            val extraChanged = composerImpl.i(viewModel)
            var extraAction = composerImpl.I()
            if (extraChanged || extraAction === empty) {
                extraAction = SettingsAction(viewModel, 2)
                composerImpl.f0(extraAction)
            }
            val onExtraClick = extraAction as () -> Any?
            composerImpl.p(false)
            val extraModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onExtraClick, 7), padding
            )
            android.support.v4.media.session.b_2.g(
                SettingsComposables.extraRowTitle, extraModifier, null, false, SettingsComposables.extraRowIcon, null, composer, 24582,
                44
            )
        }
        composerImpl.p(false)
        composerImpl.U(609260100)
        // The last row is always emitted and uses SettingsAction index 3.
        val lastChanged = composerImpl.i(viewModel)
        var lastAction = composerImpl.I()
        if (lastChanged || lastAction === empty) {
            lastAction = SettingsAction(viewModel, 3)
            composerImpl.f0(lastAction)
        }
        val onLastClick = lastAction as () -> Any?
        composerImpl.p(false)
        val lastModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, onLastClick, 7), padding
        )
        android.support.v4.media.session.b_2.g(
            SettingsComposables.lastRowTitle, lastModifier, null, false, SettingsComposables.lastRowIcon, null, composer, 24582, 44
        )
        android.support.v4.media.session.b_2.q(composer, 0)
        // The footer is a second column nested inside the first. It uses the same top arrangement
        // with alignment L0.c_2.z and flags 48, full width and padding 4, and it reuses the node
        // constructor and the four setters fetched for the outer column.
        val centerAlignment = L0.c_2.z
        val footerModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 4f
        )
        val footerPolicy = c0.A_2.a(top, centerAlignment, composer, 48)
        val footerKeyHash = composerImpl.P
        val footerLocalMap = composerImpl.m()
        val footerMaterialized = L0.a_2.d(composer, footerModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        z0.b_2.y(composer, footerPolicy, setMeasurePolicy)
        z0.b_2.y(composer, footerLocalMap, setLocals)
        if (composerImpl.O || composerImpl.I() != footerKeyHash) {
            A1.r_2.s(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
        }
        z0.b_2.y(composer, footerMaterialized, setModifier)
        val infoIcon = AppIcons.info
        val colorsLocal = ThemeLocals.LocalAppColors
        val footerComposer = composer as z0.n_2
        // The icon tint is getContent() of the app colors local. The icon is 24 in size and gets a
        // pointer handler through e1.B_2.a with Unit as its second argument.
        val iconTint = (footerComposer.k(colorsLocal) as AppColors).getContent()
        val iconModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 24f)
        composerImpl.U(-1625354850)
        val iconHandlerChanged = composerImpl.i(viewModel)
        var iconHandler = composerImpl.I()
        if (iconHandlerChanged || iconHandler === empty) {
            // SettingsPointerHandler(0, viewModel) is rebuilt only when i(viewModel) returns true
            // or I() returns empty.
            iconHandler = SettingsPointerHandler(0, viewModel)
            composerImpl.f0(iconHandler)
        }
        val handler = iconHandler as PointerInputEventHandler
        composerImpl.p(false)
        AppComponents.icon(infoIcon, null, e1.B_2.a(iconModifier, unit, handler), iconTint, false, composer, 48, 16)
        android.support.v4.media.session.b_2.r(composer, 0)
        // version starts as "Unknown". It is replaced only when getPackageInfo returns a non-null
        // PackageInfo whose versionName is non-null. A NameNotFoundException is logged through
        // Logger.error and leaves "Unknown" in place.
        var version = "Unknown"
        val packageManager = context.packageManager
        val packageName = context.packageName
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                val versionName = packageInfo.versionName
                if (versionName != null) {
                    version = versionName
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(null, e)
        }
        val clipboard = composerImpl.k(l1.h0_2.e) as l1.f0_2
        // The shown text is a fixed prefix followed by version. For example, a versionName of 2.5
        // gives the prefix then "2.5", and a failed lookup gives the prefix then "Unknown".
        val versionText = v1.g_2("Grok Android Beta " + version)
        val typography = a2.d_2.m0(composer)
        val typeface = Typeface.MONOSPACE
        val fontFamily = a2.d_2.F(typeface)
        // The style comes from v1.P.b over typography.i_2. Apart from the monospace font family,
        // every argument passed is zero or null.
        val textStyle = v1.P.b(typography.i_2 as v1.P, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 0, 16777183)
        val textColor = (footerComposer.k(ThemeLocals.LocalAppColors) as AppColors).getContent()
        composerImpl.U(-1625330667)
        // The text's pointer handler captures the clipboard and the exact version string. It is
        // rebuilt when either check returns true, and the Boolean or runs both checks on every
        // pass.
        val textHandlerChanged = composerImpl.i(clipboard) or composerImpl.g(versionText)
        var textHandler = composerImpl.I()
        if (textHandlerChanged || textHandler === empty) {
            textHandler = TextPointerHandler(0, clipboard, versionText)
            composerImpl.f0(textHandler)
        }
        val versionHandler = textHandler as PointerInputEventHandler
        composerImpl.p(false)
        val versionModifier = e1.B_2.a(modifierCompanion, unit, versionHandler)
        val textComposer: Composer = composer
        val afterComposer: Composer = textComposer
        // The annotated version text is drawn with the monospace style, the content color and the
        // modifier carrying the text handler.
        w0.h3_2.c(
            versionText, versionModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            textStyle, textComposer, 0, 0, 131064
        )
        // The first p(true) closes the footer column and the second closes the outer settings
        // column. The b_2.j call between them uses the composer captured before the text call.
        composerImpl.p(true)
        android.support.v4.media.session.b_2.j(afterComposer, 0)
        composerImpl.p(true)
        return unit
    }

    // Id 11. Lays out a column whose vertical spacing comes from the style that T8.Q_2 resolves
    // for scope, and calls the content built from the Modifier in capturedA inside it. After that
    // it invokes the three-argument function in capturedB with scope, the composer and the scope
    // bits of the flags.
    @Suppress("UNCHECKED_CAST")
    private fun styledColumn(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as T8.O_2
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        // This method completes the flags with mask 0xe rather than 6, and tests them with mask
        // 0x5b. For example, flags 16 with g(scope) false becomes 18, and 18 and 0x5b is 18, so
        // O() replaces the body when y() returns true. Flags 20 gives 20 and 0x5b = 16, so the
        // body runs.
        if ((intValue and 0xe) == 0) {
            intValue = intValue or (if ((composer as z0.n_2).g(scope)) 4 else 2)
        }
        if ((intValue and 0x5b) == 18 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            // Only the bits in mask 0xe are passed on to capturedB. For example, flags 22 gives 22
            // and 14 = 6.
            val scopeFlags = intValue and 0xe
            val style = T8.Q_2.c(T8.Q_2.b(scope, composer))
            val densityLocal = l1.h0_2.h
            val composerImpl = composer as z0.n_2
            val density = composerImpl.k(densityLocal) as I1.c_2
            // style.a!! throws NullPointerException when the resolved style has no value in a. Its
            // a field is converted with density.z to build the spaced arrangement.
            val spacing = style.a!!
            val arrangement = c0.n_2.g(density.z(spacing.a))
            // This method opens its blocks with V rather than U. The ending runs p(false),
            // p(true), p(false), p(false) to close V(2058660585), the emitted column,
            // V(-1323940314) and V(-483455358), in that order.
            composerImpl.V(-483455358)
            val columnPolicy = c0.A_2.a(arrangement, L0.c_2.y, composerImpl, 0)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            k1.l_2.f.javaClass
            val nodeConstructor = k1.k_2.b
            // skippableContent is derived from capturedA, cast to Modifier, before emission
            // starts. It is invoked only after the key hash step and before V(2058660585) and
            // capturedB.
            val skippableContent = i1.i0_2.j(capturedA as Modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composerImpl, columnPolicy, k1.k_2.f)
            z0.b_2.y(composerImpl, localMap, k1.k_2.e)
            val setKeyHash = k1.k_2.g
            if (composerImpl.O || composerImpl.I() != keyHash) {
                A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            skippableContent.invoke(z0.A0_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            (capturedB as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composerImpl, scopeFlags)
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(false)
            composerImpl.p(false)
        }
        return Unit
    }

    // Id 12. Shows one string from the array in capturedB, chosen by the integer argument, through
    // T8.N_2.c with the scope in capturedA.
    @Suppress("UNCHECKED_CAST")
    private fun cycledText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // The first argument is an Int here, so the change check is e(index) instead of g. The
        // masks 0xe and 0x5b work as in id 11.
        if (((if ((flags and 0xe) == 0) flags or (if ((composer as z0.n_2).e(index)) 4 else 2) else flags) and 0x5b) == 18
            && (composer as z0.n_2).y()
        ) {
            (composer as z0.n_2).O()
        } else {
            val texts = capturedB as Array<String>
            // The index wraps around the array: with three strings, index 4 picks texts[1] and
            // index 3 picks texts[0]. The index must be non-negative, since a negative remainder
            // is not a valid array index. An empty array makes the modulo throw
            // ArithmeticException.
            val text = texts[index % texts.size]
            T8.N_2.c(capturedA as T8.O_2, text, null, null, 0, false, 0, composer, 0)
        }
        return Unit
    }

    // Id 13. Chooses a menu from the runtime type of the MenuContent in capturedA and routes its
    // events to the one-argument function in capturedB. Each branch opens its own U block with a
    // distinct key, so the four types never share one.
    @Suppress("UNCHECKED_CAST")
    private fun dropdownContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as c0.C_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Flags masked with 0x11 are compared with 16. For example, flags 16 or 48 take the O()
        // path when y() is true, while flags 17 always render because bit 0 survives the mask.
        if ((intValue and 0x11) == 16 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            val content = capturedA as MenuContent
            val isItems = content is ItemsMenuContent
            val empty = z0.k_2.a
            val onEvent = capturedB as (Any?) -> Any?
            if (isItems) {
                val composerImpl = composer as z0.n_2
                composerImpl.U(1371335930)
                val items = content as ItemsMenuContent
                composerImpl.U(1291166367)
                val selectChanged = composerImpl.g(onEvent)
                var selectCallback = composerImpl.I()
                if (selectChanged || selectCallback === empty) {
                    selectCallback = J0.c_2(onEvent, 9)
                    composerImpl.f0(selectCallback)
                }
                val onSelect = selectCallback as (Any?) -> Any?
                composerImpl.p(false)
                composerImpl.U(1291169597)
                val dismissChanged = composerImpl.g(onEvent)
                var dismissCallback = composerImpl.I()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = CallbackLambda(onEvent, 7)
                    composerImpl.f0(dismissCallback)
                }
                val onDismiss = dismissCallback as () -> Any?
                composerImpl.p(false)
                AppComponents.itemsMenu(items, onSelect, onDismiss, null, composerImpl, 0)
                composerImpl.p(false)
            } else if (content is ActionMenuContent) {
                val composerImpl = composer as z0.n_2
                composerImpl.U(1291174607)
                composerImpl.U(1291175041)
                val actionChanged = composerImpl.g(onEvent)
                var actionCallback = composerImpl.I()
                if (actionChanged || actionCallback === empty) {
                    actionCallback = CallbackLambda(onEvent, 8)
                    composerImpl.f0(actionCallback)
                }
                val onAction = actionCallback as () -> Any?
                composerImpl.p(false)
                AppComponents.actionMenu(0, composerImpl, null, onAction)
                composerImpl.p(false)
            } else if (content is EmptyMenuContent) {
                val composerImpl = composer as z0.n_2
                composerImpl.U(1291179836)
                AppComponents.emptyMenu(0, composerImpl, null, null)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as z0.n_2
                composerImpl.U(1371899479)
                composerImpl.p(false)
            }
        }
        return Unit
    }

    // Id 14. Measures the child with the incoming constraints and reports its size. When
    // measureScope.b0() is true and the predicate in capturedA returns false for the current value
    // of capturedB's d, the reported size is 0 by 0. The placement step always gets the measured
    // placeable through PlaceableLambda(placeable, 3), whatever size is reported.
    @Suppress("UNCHECKED_CAST")
    private fun measureWithOffset(p1: Any?, p2: Any?, p3: Any?): Any? {
        val measureScope = p1 as i1.V_2
        val placeable = (p2 as i1.S_2).s((p3 as I1.a_2).a)
        val packedSize: Long
        if (measureScope.b0()) {
            val value = (capturedB as V.C0_2).d.getValue()
            if (!((capturedA as Lambda<*> as (Any?) -> Any?).invoke(value) as Boolean)) {
                packedSize = 0L
            } else {
                // Width goes in the high 32 bits and height in the low 32 bits. For example, m =
                // 100 and n = 50 pack to (100 shl 32) or 50. Masking n with 0xffffffff keeps a
                // negative height from filling the width bits.
                packedSize = (placeable.m.toLong() shl 32) or (placeable.n.toLong() and 0xffffffffL)
            }
        } else {
            packedSize = (placeable.m.toLong() shl 32) or (placeable.n.toLong() and 0xffffffffL)
        }
        // Unpacking reverses the packing: shr 32 gives back 100 and the low mask gives back 50.
        // The 0L case unpacks to a width and height of 0.
        val width = (packedSize shr 32).toInt()
        val height = (0xffffffffL and packedSize).toInt()
        val placement = PlaceableLambda(placeable, 3)
        return measureScope.g0(width, height, emptyMap(), placement)
    }

    // Id 15. Asks capturedA for an instance, passing the W.c0_2 and the a0.j_2 in capturedB, then
    // wraps that instance in W.f0_2. The wrapper is the return value instead of Unit.
    private fun indicationModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val composerImpl = composer as z0.n_2
        composerImpl.U(-353972293)
        val instance = (capturedA as W.c0_2).a(capturedB as a0.j_2, composerImpl)
        val changed = composerImpl.g(instance)
        var element = composerImpl.I()
        // A new wrapper is built only when g(instance) returns true or I() returns the marker.
        // Otherwise the earlier wrapper is returned.
        if (changed || element === z0.k_2.a) {
            element = W.f0_2(instance)
            composerImpl.f0(element)
        }
        val indication = element as W.f0_2
        composerImpl.p(false)
        return indication
    }

    // Id 16. Keeps an X.k_2 list scope across calls, lets the function in capturedA fill it, then
    // calls its a method with capturedB, the composer and 0.
    @Suppress("UNCHECKED_CAST")
    private fun listContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as c0.C_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // shouldRun is false only when flags masked with 0x11 equal 16, and forceFlag is bit 0.
        // Both go to L. For example, flags 16 gives shouldRun false and forceFlag 0, while flags
        // 17 gives true and 1.
        val shouldRun = (intValue and 0x11) != 16
        val forceFlag = intValue and 1
        val composerImpl = composer as z0.n_2
        if (composerImpl.L(forceFlag, shouldRun)) {
            var remembered = composerImpl.I()
            if (remembered === z0.k_2.a) {
                remembered = X.k_2()
                composerImpl.f0(remembered)
            }
            val listScope = remembered as X.k_2
            // The scope's list is cleared before capturedA runs, so each call starts from an empty
            // list and entries from an earlier call do not build up.
            listScope.a.clear()
            (capturedA as Lambda<*> as (Any?) -> Any?).invoke(listScope)
            listScope.a(capturedB as X.d_2, composerImpl, 0)
        } else {
            composerImpl.O()
        }
        return Unit
    }

    // Id 17. Handles one pointer change. If dragState.G accepts it, the method makes sure a drag
    // channel and its consumer exist, passes the change to c1.d_2.l with capturedB, and sends the
    // delta between previous.c and the offset into the channel. A change that G rejects does
    // nothing.
    @Suppress("UNCHECKED_CAST")
    private fun handleDrag(p1: Any?, p2: Any?, p3: Any?): Any? {
        val change = p1 as e1.r_2
        val previous = p2 as e1.r_2
        val offset = (p3 as R0.b_2).a
        val dragState = capturedA as Y.P
        if ((dragState.G as (Any?) -> Any?).invoke(change) as Boolean) {
            // W_3 makes setup run once. The first accepted change creates N with
            // E7.u0.c(Int.MAX_VALUE, 6, null) if N is null, sets W_3 and launches Y.O_2 through
            // Hb.F_2.C. Later changes skip all three steps.
            if (!dragState.W_3) {
                if (dragState.N == null) {
                    dragState.N = E7.u0.c(Int.MAX_VALUE, 6, null)
                }
                dragState.W_3 = true
                Hb.F_2.C(dragState.D0(), null, null, Y.O_2(dragState, null), 3)
            }
            c1.d_2.l(capturedB as f1.d_2, change)
            // The delta comes from R0.b_2.h(previous.c, offset). If N is null at this point, the
            // delta is dropped without an error.
            val delta = R0.b_2.h(previous.c, offset)
            val channel = dragState.N
            if (channel != null) {
                channel.q(Y.v_2(delta))
            }
        }
        return Unit
    }

    // Id 18. A label row with an optional icon taken from capturedA, followed by the text in
    // capturedB.
    private fun labelContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as c0.A0_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            val composerImpl = composer as z0.n_2
            composerImpl.U(417807829)
            // The icon is drawn only when capturedA is non-null. It is tagged "label-icon" through
            // androidx.compose.ui.platform.a_2.a. The p(false) after the if closes U(417807829) in
            // both cases.
            if (capturedA as AppIcon? != null) {
                val modifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.b,
                    "label-icon"
                )
                AppComponents.icon(capturedA as AppIcon, null, modifier, 0L, false, composerImpl, 432, 24)
            }
            composerImpl.p(false)
            // capturedB must be a String, since it is cast before toString(). A null value throws
            // at this cast.
            w0.h3_2.b(
                (capturedB as String).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                null, composerImpl, 0, 3072, 122878
            )
        }
        return Unit
    }

    // Id 19. Shows Horizon dropdown items for the data in capturedA, with a dismiss callback built
    // from the state in capturedB.
    @Suppress("UNCHECKED_CAST")
    private fun dropdownItems(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as c0.C_2
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as z0.n_2).g(columnScope)) 4 else 2)
        }
        if ((intValue and 0x13) == 18 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            val horizon = Horizon.INSTANCE
            val composerImpl = composer as z0.n_2
            composerImpl.U(1888317514)
            var remembered = composerImpl.I()
            // This callback is built only when I() returns the marker, and no change check is
            // made. It keeps the capturedB state object from the first call on which it was built.
            if (remembered === z0.k_2.a) {
                remembered = StateCallbackLambda(capturedB as z0.Y_2, 12)
                composerImpl.f0(remembered)
            }
            val onDismiss = remembered as () -> Any?
            composerImpl.p(false)
            // Only the flag bits in mask 0xe are forwarded, combined with 0xd80. For example,
            // flags 6 becomes 0xd86.
            horizon.DropdownItems(columnScope, capturedA as Db.a_2, onDismiss, composerImpl, (intValue and 0xe) or 0xd80)
        }
        return Unit
    }

    // Id 20. Returns a pointer-input modifier built on the base companion, not on the incoming
    // modifier. Its handler combines a scope object, a press state and the latest callback from
    // capturedB, and it is keyed by the a0.j_2 in capturedA.
    @Suppress("UNCHECKED_CAST")
    private fun pointerModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val composerImpl = composer as z0.n_2
        composerImpl.U(-102778667)
        // The scope from z0.b_2.m and the press state from z0.b_2.t(null) are each created only
        // when I() returns the marker, and they are reused on later calls.
        var rememberedScope = composerImpl.I()
        val empty = z0.k_2.a
        if (rememberedScope === empty) {
            rememberedScope = z0.b_2.m(composerImpl)
            composerImpl.f0(rememberedScope)
        }
        val scope = rememberedScope as Hb.C_2
        var rememberedState = composerImpl.I()
        if (rememberedState === empty) {
            rememberedState = z0.b_2.t(null)
            composerImpl.f0(rememberedState)
        }
        val pressState = rememberedState as z0.Y_2
        // callbackState is rebuilt through z0.b_2.x on every call, so the handler can reach the
        // latest capturedB without being rebuilt for each new function.
        val callbackState = z0.b_2.x(capturedB as (Any?) -> Any?, composerImpl)
        val interactionSource = capturedA as a0.j_2
        val sourceChanged = composerImpl.g(interactionSource)
        var effect = composerImpl.I()
        if (sourceChanged || effect === empty) {
            // Y.E1(27, pressState, interactionSource) is rebuilt only when g(interactionSource)
            // returns true. It is passed to z0.b_2.d with the interaction source as the first
            // argument.
            effect = Y.E1(27, pressState, interactionSource)
            composerImpl.f0(effect)
        }
        z0.b_2.d(interactionSource, effect as (Any?) -> Any?, composerImpl)
        val modifierCompanion = L0.o_2.m
        // The handler m0.y0_2 is rebuilt when the scope, the interaction source or the callback
        // state check returns true. The Boolean or evaluates all three checks.
        val handlerChanged = composerImpl.i(scope) or composerImpl.g(interactionSource) or composerImpl.g(callbackState)
        var handler = composerImpl.I()
        if (handlerChanged || handler === empty) {
            handler = m0.y0_2(scope, pressState, interactionSource, callbackState)
            composerImpl.f0(handler)
        }
        val pointerModifier = e1.B_2.a(modifierCompanion, interactionSource, handler as PointerInputEventHandler)
        composerImpl.p(false)
        return pointerModifier
    }

    // Id 21. Adds a one-entry Save action to the app bar for the MediaItem in capturedA. The
    // action calls onSaveCtaActivated on the ViewerViewModel in capturedB through a function
    // reference.
    @Suppress("UNCHECKED_CAST")
    private fun viewerAppBarActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as c0.A0_2
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as z0.n_2).g(rowScope)) 4 else 2)
        }
        if ((intValue and 0x13) == 18 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else if (!(capturedA as MediaItem).uri.startsWith("content://")) {
            val horizon = Horizon.INSTANCE
            val saveLabel = gd.d0_2.S(composer, R.string.save)
            val composerImpl = composer as z0.n_2
            composerImpl.U(-178028917)
            val viewModel = capturedB as ViewerViewModel
            val changed = composerImpl.i(viewModel)
            var remembered = composerImpl.I()
            if (changed || remembered === z0.k_2.a) {
                // The reference binds viewModel as its receiver. It is rebuilt only when
                // i(viewModel) returns true or I() returns the marker, so a new view model object
                // gets a new reference.
                val reference = ViewerFunctionReference(
                    0, viewModel, ViewerViewModel::class.java, "onSaveCtaActivated", "onSaveCtaActivated()V", 0, 0
                )
                composerImpl.f0(reference)
                remembered = reference
            }
            val actions = arrayOfNulls<HorizonAction>(1)
            val function = remembered as KFunction<*>
            composerImpl.p(false)
            val onSave = function as () -> Any?
            actions[0] = HorizonAction(saveLabel, null, onSave)
            // The one-element action array is turned into a collection by db.m_2.O and Db.h_2.n.c
            // before it reaches AppBarActions. Only the rowScope bits, intValue and 0xe, are
            // forwarded.
            app.topbar.AppBarActions(rowScope, Db.h_2.n.c(db.m_2.O(actions)), null, false, null, composerImpl, intValue and 0xe, 14)
        }
        return Unit
    }

    // Id 22. Animates toward the offset produced by the function in capturedA. It returns whatever
    // modifier capturedB builds when given a provider of the current animated value.
    @Suppress("UNCHECKED_CAST")
    private fun animatedOffsetModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val composerImpl = composer as z0.n_2
        composerImpl.U(759876635)
        var rememberedTarget = composerImpl.I()
        val empty = z0.k_2.a
        if (rememberedTarget === empty) {
            // z0.b_2.o wraps capturedA only on the first call. Later calls reuse it, so a
            // different capturedA function passed later is not picked up here.
            rememberedTarget = z0.b_2.o(capturedA as () -> Any?)
            composerImpl.f0(rememberedTarget)
        }
        val target = rememberedTarget as z0.U0_2
        var rememberedAnimatable = composerImpl.I()
        if (rememberedAnimatable === empty) {
            // The animatable is created once, with the target's value at that moment as its
            // initial value and q0.S_2.c as the threshold passed to V.d_2.
            val initial = (target.getValue() as R0.b_2).a
            val initialOffset = R0.b_2(initial)
            val threshold = q0.S_2.c
            val visibilityThreshold = R0.b_2(threshold)
            val converter = q0.S_2.b
            rememberedAnimatable = V.d_2(initialOffset, converter, visibilityThreshold, 8)
            composerImpl.f0(rememberedAnimatable)
        }
        val animatable = rememberedAnimatable as V.d_2
        val unit = Unit
        // The effect q0.Q_2(animatable, null, target) is rebuilt when i(animatable) returns true.
        // It is passed to z0.b_2.f with Unit as its second argument.
        val animatableChanged = composerImpl.i(animatable)
        var effect = composerImpl.I()
        if (animatableChanged || effect === empty) {
            effect = q0.Q_2(animatable, null, target)
            composerImpl.f0(effect)
        }
        z0.b_2.f(composerImpl, unit, effect as (Any?, Any?) -> Any?)
        val animationState = animatable.c
        val stateChanged = composerImpl.g(animationState)
        var valueProvider = composerImpl.I()
        if (stateChanged || valueProvider === empty) {
            // capturedB receives a provider built from animatable.c rather than a value, so the
            // value is read whenever the provider is invoked. The provider is rebuilt only when
            // g(animationState) returns true.
            valueProvider = V.q0_2(2, animationState)
            composerImpl.f0(valueProvider)
        }
        val currentValue = valueProvider as () -> Any?
        val result = (capturedB as (Any?) -> Any?).invoke(currentValue) as Modifier
        composerImpl.p(false)
        return result
    }

    // Id 23. A full-size box holding the navigation host for the MainNavigatorImpl in capturedB.
    // The box also holds that navigator's overlay host, placed through boxScope.a with L0.c_2.n
    // and 56 as the second padding argument.
    @Suppress("UNCHECKED_CAST")
    private fun sharedNavigationContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sharedScope = p1 as U.g0_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if (((if ((intValue and 6) == 0) intValue or (if ((composer as z0.n_2).g(sharedScope)) 4 else 2) else intValue) and 0x13) == 18
            && (composer as z0.n_2).y()
        ) {
            (composer as z0.n_2).O()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.c(capturedA as Modifier, 1.0f)
            val boxPolicy = c0.s_2.d(L0.c_2.m, false)
            val composerImpl = composer as z0.n_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = L0.a_2.d(composer, modifier)
            k1.l_2.f.javaClass
            val nodeConstructor = k1.k_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composer, boxPolicy, k1.k_2.f)
            z0.b_2.y(composer, localMap, k1.k_2.e)
            val setKeyHash = k1.k_2.g
            if (composerImpl.O || composerImpl.I() != keyHash) {
                A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z0.b_2.y(composer, materialized, k1.k_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val navigator = capturedB as MainNavigator
            // The navigator is cast to MainNavigatorImpl. Any other MainNavigator implementation
            // makes this branch throw ClassCastException.
            val navigatorImpl = navigator as MainNavigatorImpl
            val navController = navigatorImpl.navController
            val enter = w5.g_2.p()
            val exit = wc.d_2.M()
            val transition = o5.w_2(1, enter, exit)
            composerImpl.U(-350115791)
            val navigatorChanged = composerImpl.i(navigator)
            var remembered = composerImpl.I()
            if (navigatorChanged || remembered === z0.k_2.a) {
                // The transition callback k1.a_2(25, navigator) is rebuilt when i(navigator)
                // returns true. It is combined with the fixed enter and exit values through
                // wc.l_2.x.
                remembered = k1.a_2(25, navigator)
                composerImpl.f0(remembered)
            }
            val onTransition = remembered as (Any?) -> Any?
            composerImpl.p(false)
            // The host content is NavigationContentLambda(sharedScope, 1) under key 423062728. Id
            // 6 uses the same host call with index 0 and a different key.
            n6.a_2.j(
                navController, null, wc.l_2.x(transition, onTransition, 2),
                H0.e_2.e(423062728, composer, NavigationContentLambda(sharedScope, 1)), composer, 3072, 2
            )
            val overlayModifier = androidx.compose.foundation.layout.a_2.q(
                c0.g_2.l(c0.g_2.m(boxScope.a(L0.o_2.m, L0.c_2.n))),
                0.0f, 56f, 0.0f, 0.0f, 13
            )
            wc.l_2.c(navigatorImpl.overlayHost, overlayModifier, composer, 0)
            composerImpl.p(true)
        }
        return Unit
    }

    // Id 24. Renders one ChatMessage with the MessageActions in capturedA and the
    // selectedMessageId currently held in the ChatUiState of capturedB.
    private fun messageItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val message = p1 as ChatMessage
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        if ((intValue and 6) == 0) {
            // When the bits in mask 6 are clear, bit 8 picks the check: g(message) when it is
            // clear and i(message) when it is set. Then 4 or 2 is OR'd in. For example, flags 0
            // uses g and flags 8 uses i.
            intValue = intValue or (if (if ((intValue and 8) == 0) (composer as z0.n_2).g(message) else (composer as z0.n_2).i(message)) 4 else 2)
        }
        if ((intValue and 0x13) == 18 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            val selectedMessageId = ((capturedB as z0.Y_2).getValue() as ChatUiState).selectedMessageId
            // Passes 8 or (intValue and 0xe). For example, flags 20 gives 20 and 14 = 4, then 4 or
            // 8 = 12.
            W2.a_2.u(message, capturedA as MessageActions, selectedMessageId, null, composer, 8 or (intValue and 0xe))
        }
        return Unit
    }

    // Id 26. Calls the three-argument content in capturedB with the message of the ChatPanelState
    // in capturedA, the composer and 0. Nothing is emitted while that message is null.
    @Suppress("UNCHECKED_CAST")
    private fun selectedMessageContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val visibilityScope = p1 as U.u_2
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val message = (capturedA as ChatPanelState).message
        if (message != null) {
            (capturedB as Function3<Any?, Any?, Any?, Any?>).invoke(message, composer, 0)
        }
        return Unit
    }

    // Id 27. A padded full-width column with a title, a text field and a submit button. The
    // field's text lives in a state object kept across calls. The button hands that state, the
    // state in capturedA and the callback in capturedB to SubmitLambda.
    @Suppress("UNCHECKED_CAST")
    private fun textInputSheetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as c0.C_2
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            val modifierCompanion = L0.o_2.m
            val modifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f), 1.0f
            )
            val columnPolicy = c0.A_2.a(c0.n_2.c, L0.c_2.y, composer, 0)
            val composerImpl = composer as z0.n_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = L0.a_2.d(composer, modifier)
            k1.l_2.f.javaClass
            val nodeConstructor = k1.k_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composer, columnPolicy, k1.k_2.f)
            z0.b_2.y(composer, localMap, k1.k_2.e)
            val setKeyHash = k1.k_2.g
            if (composerImpl.O || composerImpl.I() != keyHash) {
                A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z0.b_2.y(composer, materialized, k1.k_2.d)
            val title = gd.d0_2.S(composer, R.string.composable_lambda_title_2)
            val typography = a2.d_2.m0(composer)
            w0.h3_2.b(
                title, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, typography.e as v1.P, composer, 48, 0, 65532
            )
            android.support.v4.media.session.b_2.r(composer, 0)
            composerImpl.U(-18356761)
            var rememberedText = composerImpl.I()
            val empty = z0.k_2.a
            if (rememberedText === empty) {
                // The text state is created only when I() returns the marker. After that, the
                // field keeps its text across calls.
                rememberedText = z0.b_2.t("")
                composerImpl.f0(rememberedText)
            }
            val textState = rememberedText as z0.Y_2
            composerImpl.p(false)
            val value = textState.getValue() as String
            composerImpl.U(-18351619)
            var rememberedSetter = composerImpl.I()
            if (rememberedSetter === empty) {
                // The setter StateSetterLambda(textState, 14) is built once and never rebuilt,
                // since textState is the same object on every later call.
                rememberedSetter = StateSetterLambda(textState, 14)
                composerImpl.f0(rememberedSetter)
            }
            val onValueChange = rememberedSetter as (Any?) -> Any?
            composerImpl.p(false)
            // The field's modifier is full width with 100 passed to c_2.e, wrapped by
            // InputBarModifiers.inputFieldModifier. Its placeholder is
            // ChatComposables.inputPlaceholder.
            w0.c3_2.a(
                value, onValueChange,
                InputBarModifiers.inputFieldModifier(
                    composer,
                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 100f)
                ),
                false, false, null, null, ChatComposables.inputPlaceholder, null, null, null, null, null, false, null, null, null, false, 0,
                0, null, null, null, composer, 12582960, 0, 0, 8388472
            )
            android.support.v4.media.session.b_2.r(composer, 0)
            composerImpl.U(-18336461)
            val onSubmit = capturedB as (Any?) -> Any?
            val submitChanged = composerImpl.g(onSubmit)
            var rememberedSubmit = composerImpl.I()
            if (submitChanged || rememberedSubmit === empty) {
                // Only g(onSubmit) decides whether SubmitLambda is rebuilt. textState never
                // changes identity, and a different capturedA state does not rebuild it.
                rememberedSubmit = SubmitLambda(onSubmit, textState, capturedA as z0.Y_2, 19)
                composerImpl.f0(rememberedSubmit)
            }
            val onClick = rememberedSubmit as () -> Any?
            composerImpl.p(false)
            val endAlignment = L0.c_2.A
            // The submit button is placed at L0.c_2.A through HorizontalAlignElement and labelled
            // with ChatComposables.submitLabel.
            a2.d_2.I(
                onClick, HorizontalAlignElement(endAlignment), null, null, null, false, null, null, ChatComposables.submitLabel, composer,
                100663296, 252
            )
            composerImpl.p(true)
        }
        return Unit
    }

    // Called with the three arguments. It reads capturedA and capturedB once into first and second
    // and dispatches on lambdaId. Inline branches return Unit unless they return early from the
    // flag test, which also returns Unit. Any id without its own branch, including negative ids,
    // runs the code-highlighting branch at the end.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = L0.o_2.m
        val empty = z0.k_2.a
        val unit = Unit
        val second = capturedB
        val first = capturedA
        return when (lambdaId) {
            // An animated list: AnimatedListLambda(0, list, onSelect) is wrapped with key
            // 1849173792 and passed to q0.Y_2.a. first must be a List and second a one-argument
            // function.
            0 -> {
                val visibilityScope = p1 as U.u_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val list = first as List<*>
                val onSelect = second as (Any?) -> Any?
                q0.Y_2.a(H0.e_2.e(1849173792, composer, AnimatedListLambda(0, list, onSelect)), composer, 6)
                unit
            }
            // A personality picker fed with the personalities in the VoiceUiState from second.
            // Selection goes through a function reference to selectPersonality on the controller
            // from first.
            1 -> {
                val visibilityScope = p1 as U.u_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val personalities = ((second as z0.Y_2).getValue() as VoiceUiState).personalities
                val controller = (first as VoiceModeScreenModel).getController()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-338652269)
                // getController() is called on every pass, and i(controller) decides whether the
                // reference is rebuilt. A different controller object therefore gets a fresh
                // reference bound to it.
                val changed = composerImpl.i(controller)
                var remembered = composerImpl.I()
                if (changed || remembered === empty) {
                    val reference = VoiceModeFunctionReference(
                        1, controller, GrokVoiceController::class.java, "selectPersonality",
                        "selectPersonality(Lai/x/grok/voice/GrokVoiceController\$Personality;)V", 0, 1
                    )
                    composerImpl.f0(reference)
                    remembered = reference
                }
                val function = remembered as KFunction<*>
                composerImpl.p(false)
                PersonalityPicker.show(personalities, null, function as (Any?) -> Any?, composerImpl, 0)
                unit
            }
            // Applies a typeface span. The span style's family, weight, style and synthesis are
            // resolved through the resolver that second holds in n, and the resulting typeface is
            // set over start to end of the Spannable in first.
            2 -> {
                val spanStyle = p1 as v1.F_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Missing style parts fall back to defaults before resolving: FontWeight.Normal for the
                // weight, 0 for the style and 65535 for synthesis.
                val fontWeight = if (weight == null) FontWeight.Normal else weight
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val resolver = (second as D1.c_2).n as D1.d_2
                val resolved: z1.K = (resolver.q as z1.o_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A resolved value of type z1.J_2 gives its typeface directly from m. Any other
                // result goes through A1.n_2 together with resolver.v, and the typeface is read
                // from the o of the new value.
                if (resolved !is z1.J_2) {
                    // Keep the resolved result so the font stays referenced.
                    val cached = A1.n_2(resolved, resolver.v)
                    resolver.v = cached
                    typeface = cached.o as Typeface
                } else {
                    typeface = resolved.m as Typeface
                }
                val typefaceSpan = y1.b_2(1, typeface)
                (first as Spannable).setSpan(typefaceSpan, start, end, 33)
                unit
            }
            // A lazy list item for the MediaItem in first. It draws a box sized 120, clipped to
            // the shared thumbnail shape, holding the image and a close button that calls second
            // with the item.
            3 -> {
                val noPlaceholder: Z4.a_2? = null
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (((if ((6 and intValue) == 0) intValue or (if ((composer as z0.n_2).g(itemScope)) 4 else 2) else intValue) and 0x13)
                    == 18
                ) {
                    val skipCheck = composer as z0.n_2
                    if (skipCheck.y()) {
                        skipCheck.O()
                        return unit
                    }
                }
                val modifier = androidx.compose.foundation.lazy.a_2.a(
                    itemScope,
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.j(
                            c1.d_2.m(modifierCompanion, (SharedShapes.thumbnailShape as Lazy<*>).value as l0.e_2), 120f
                        ),
                        1.0f, true
                    )
                )
                val boxPolicy = c0.s_2.d(L0.c_2.m, false)
                val composerImpl = composer as z0.n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = L0.a_2.d(composer, modifier)
                k1.l_2.f.javaClass
                val nodeConstructor = k1.k_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composer, boxPolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                z0.b_2.y(composer, materialized, k1.k_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.U(767226481)
                var rememberedKey = composerImpl.I()
                // memoryKeyState starts as null and is created only when I() returns the marker.
                // It is passed to the image call through StateSetterLambda as onState.
                if (rememberedKey === empty) {
                    rememberedKey = z0.b_2.t(null)
                    composerImpl.f0(rememberedKey)
                }
                val memoryKeyState = rememberedKey as z0.Y_2
                composerImpl.p(false)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val requestBuilder = b5.h_2(context)
                val item = first as MediaItem
                requestBuilder.c = item.uri
                // When the state holds a non-null string, the request's u gets Z4.a_2 built from
                // it. While it is null, u is set to null. b() is called before a() builds the
                // request.
                val memoryKey = memoryKeyState.getValue() as String?
                requestBuilder.u = if (memoryKey != null) Z4.a_2(memoryKey) else noPlaceholder
                requestBuilder.b()
                val request = requestBuilder.a()
                val imageModifier = boxScope.b()
                val colorsLocal = ThemeLocals.LocalAppColors
                val colorsComposer = composer as z0.n_2
                // The placeholder is a solid X0.b_2 of the content color passed through S0.s_2.b
                // with 0.2.
                val placeholderColor = S0.s_2.b((colorsComposer.k(colorsLocal) as AppColors).getContent(), 0.2f)
                val placeholder = X0.b_2(placeholderColor)
                composerImpl.U(767250168)
                var rememberedSetter = composerImpl.I()
                if (rememberedSetter === empty) {
                    rememberedSetter = StateSetterLambda(memoryKeyState, 2)
                    composerImpl.f0(rememberedSetter)
                }
                val onState = rememberedSetter as (Any?) -> Any?
                composerImpl.p(false)
                R4.r_2.c(request, imageModifier, placeholder, null, onState, 0.0f, composer, 12582960, 64368)
                val closeIcon = AppIcons.close
                val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 4f), 32f
                )
                // The close button is sized 32 with 4 padding outside. Its background is the
                // surface color passed through S0.s_2.b with 0.8, it has a 1-wide border in the
                // border color with shape e, and it gets 8 more padding.
                val buttonColor = S0.s_2.b((colorsComposer.k(colorsLocal) as AppColors).getSurface(), 0.8f)
                val shapesLocal = w0.Y1_2.a
                val borderedModifier = androidx.compose.foundation.layout.a_2.m(
                    E4.f_2.t(
                        androidx.compose.foundation.a_2.b(buttonModifier, buttonColor, (colorsComposer.k(shapesLocal) as w0.X1_2).e),
                        1f, (colorsComposer.k(colorsLocal) as AppColors).getBorder(), (colorsComposer.k(shapesLocal) as w0.X1_2).e
                    ),
                    8f
                )
                composerImpl.U(767283570)
                val onDismiss = second as (Any?) -> Any?
                val dismissChanged = composerImpl.g(onDismiss) or composerImpl.i(item)
                var rememberedDismiss = composerImpl.I()
                if (dismissChanged || rememberedDismiss === empty) {
                    rememberedDismiss = A2.e_2(15, onDismiss, item)
                    composerImpl.f0(rememberedDismiss)
                }
                val onClose = rememberedDismiss as () -> Any?
                composerImpl.p(false)
                // The close icon has the content description "dismiss" and is placed in the box
                // with L0.c_2.o.
                AppComponents.icon(
                    closeIcon, "dismiss",
                    boxScope.a(androidx.compose.foundation.a_2.e(borderedModifier, false, null, null, onClose, 7), L0.c_2.o), 0L,
                    false, composer, 48, 24
                )
                composerImpl.p(true)
                unit
            }
            // The input bar container. It passes the controller state's isActive() value and
            // InputBarEffect to z0.b_2.f, builds a shadowed, bordered and clipped column with a
            // haze background and a focus requester, and then runs the content in second inside
            // it.
            4 -> {
                val visibilityScope = p1 as U.u_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val controller = first as InputBarController
                // active is read on every pass and used as the key argument to z0.b_2.f. The
                // effect itself is rebuilt only when g(controller) returns true.
                val active = controller.getState().isActive()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-185729279)
                val controllerChanged = composerImpl.g(controller)
                var rememberedEffect = composerImpl.I()
                if (controllerChanged || rememberedEffect === empty) {
                    rememberedEffect = InputBarEffect(controller, null)
                    composerImpl.f0(rememberedEffect)
                }
                val effect = rememberedEffect as (Any?, Any?) -> Any?
                composerImpl.p(false)
                z0.b_2.f(composerImpl, active, effect)
                val modifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.q(L0.o_2.m, 0.0f, 0.0f, 0.0f, 4f, 7), 200f, 0.0f, 2
                )
                val shapesLocal = w0.Y1_2.a
                // The shadow, the border and the clip all use the same shape e from the shapes
                // local, so the three outlines match.
                val shadowModifier = j5.j_2.K(modifier, 1f, (composerImpl.k(shapesLocal) as w0.X1_2).e, 0L, 0L, 28)
                val colorsLocal = ThemeLocals.LocalAppColors
                val clippedModifier = c1.d_2.m(
                    E4.f_2.t(shadowModifier, 0.1.toFloat(), (composerImpl.k(colorsLocal) as AppColors).getBorder(),
                        (composerImpl.k(shapesLocal) as w0.X1_2).e),
                    (composerImpl.k(shapesLocal) as w0.X1_2).e
                )
                val hazeState = controller.getState().hazeState.getValue() as oa.h_2
                val background = (composerImpl.k(colorsLocal) as AppColors).getBackground()
                val tints = l5.c_2.N(oa.k_2(S0.s_2.b((composerImpl.k(colorsLocal) as AppColors).getSurface(), 0.8f), 3))
                // The haze modifier takes the controller's current hazeState plus the background
                // color and a single surface tint passed through S0.s_2.b with 0.8, with 32 and
                // 0.05 as further arguments.
                val hazeModifier = dev.chrisbanes.haze.a_2.a(clippedModifier, hazeState, oa.i(background, tints, 32f, 0.05f, 16))
                val intrinsicMin = c0.i0_2.Min
                // The focus modifier uses the controller state's focusRequester and wraps the haze
                // modifier after a_2.s.
                val focusModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.s(hazeModifier),
                    controller.getState().focusRequester
                )
                val columnPolicy = c0.A_2.a(c0.n_2.c, L0.c_2.y, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = L0.a_2.d(composerImpl, focusModifier)
                k1.l_2.f.javaClass
                val nodeConstructor = k1.k_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composerImpl, columnPolicy, k1.k_2.f)
                z0.b_2.y(composerImpl, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                z0.b_2.y(composerImpl, materialized, k1.k_2.d)
                (second as H0.d_2).invoke(composerImpl, 0)
                composerImpl.p(true)
                unit
            }
            // A header card. A box with 12 and 8 padding holds a vertically centered row with a
            // conversation icon, the chat title and a close button that calls into the
            // ChatHeaderViewModel in first.
            5 -> {
                val cardScope = p1 as c0.C_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val skipCheck = composer as z0.n_2
                    if (skipCheck.y()) {
                        skipCheck.O()
                        return unit
                    }
                }
                val companion = L0.o_2.m
                val modifier = androidx.compose.foundation.layout.a_2.q(companion, 12f, 0.0f, 0.0f, 0.0f, 14)
                val verticalPadding = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, verticalPadding, 1)
                val boxPolicy = c0.s_2.d(L0.c_2.m, false)
                val composerImpl = composer as z0.n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = L0.a_2.d(composer, paddedModifier)
                k1.l_2.f.javaClass
                val nodeConstructor = k1.k_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k1.k_2.f
                z0.b_2.y(composer, boxPolicy, setMeasurePolicy)
                val setLocals = k1.k_2.e
                z0.b_2.y(composer, localMap, setLocals)
                val setKeyHash = k1.k_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    A1.r_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = k1.k_2.d
                z0.b_2.y(composer, materialized, setModifier)
                val centerVertically = L0.c_2.w
                // The row is nested in the box and uses only the companion as its modifier. It
                // reuses the node constructor and the setters fetched for the box.
                val rowPolicy = c0.x0_2.a(c0.n_2.a, centerVertically, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = L0.a_2.d(composer, companion)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composer, rowPolicy, setMeasurePolicy)
                z0.b_2.y(composer, rowLocalMap, setLocals)
                if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                    A1.r_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                z0.b_2.y(composer, rowMaterialized, setModifier)
                AppComponents.icon(AppIcons.conversation, null, null, 0L, false, composer, 48, 28)
                android.support.v4.media.session.b_2.j(composer, 0)
                val fallbackTitle = gd.d0_2.S(composer, R.string.fallback_title)
                // The title falls back to the fallback_title string when it is null or blank. For
                // example, "  " shows the fallback and "Plans" shows as given.
                var title = ((second as z0.Y_2).getValue() as ChatHeaderState).title
                if (title != null) {
                    if (title.isBlank()) {
                        title = fallbackTitle
                    }
                    if (title == null) {
                        title = fallbackTitle
                    }
                } else {
                    title = fallbackTitle
                }
                val fontWeight = FontWeight.Medium
                val textStyle = v1.P.b(
                    a2.d_2.m0(composer).g as v1.P, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 66562,
                    14680063
                )
                if (!(1.0f > 0.0)) {
                    d0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = a2.d_2.a0(1.0f, Float.MAX_VALUE)
                // The title gets FontWeight.Medium, a LayoutWeightElement built from weight 1.0,
                // and the style from v1.P.b over typography g.
                w0.h3_2.b(
                    title, LayoutWeightElement(true, weight), 0L, 0L, null, fontWeight, null, 0L, null, G1.k_2(5), 0L,
                    0, false, 0, 0, null, textStyle, composer, 196608, 0, 64988
                )
                val closeIcon = AppIcons.close
                val closeDescription = gd.d0_2.S(composer, R.string.close)
                val closePadding = androidx.compose.foundation.layout.a_2.o(companion, 6f, 0.0f, 2)
                val shapesLocal = w0.Y1_2.a
                val clippedClose = c1.d_2.m(closePadding, ((composer as z0.n_2).k(shapesLocal) as w0.X1_2).d)
                composerImpl.U(243852420)
                val viewModel = first as ChatHeaderViewModel
                val viewModelChanged = composerImpl.i(viewModel)
                var rememberedClose = composerImpl.I()
                if (viewModelChanged || rememberedClose === empty) {
                    // The close action A1.m_2(14, viewModel) is rebuilt only when i(viewModel)
                    // returns true or I() returns the marker.
                    rememberedClose = A1.m_2(14, viewModel)
                    composerImpl.f0(rememberedClose)
                }
                val onClose = rememberedClose as () -> Any?
                composerImpl.p(false)
                // The close icon is clipped with shape d and padded by 6 through a_2.o. After the
                // click wrapper it gets 8 padding and is sized 20.
                AppComponents.icon(
                    closeIcon, closeDescription,
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.e(clippedClose, false, null, null, onClose, 7), verticalPadding
                        ),
                        20f
                    ),
                    0L, false, composer, 0, 24
                )
                // The first p(true) closes the row and the second closes the box.
                composerImpl.p(true)
                composerImpl.p(true)
                unit
            }
            // A navigation host for the NavigationHostState in first, with the Modifier in second.
            // The transition callback is A2.c_2(8, hostState), and the content is
            // NavigationContentLambda(sharedScope, 0) under key 1617647274.
            6 -> {
                val sharedScope = p1 as U.g0_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 6) == 0) intValue or (if ((composer as z0.n_2).g(sharedScope)) 4 else 2) else intValue) and 0x13)
                    == 18
                ) {
                    val skipCheck = composer as z0.n_2
                    if (skipCheck.y()) {
                        skipCheck.O()
                        return unit
                    }
                }
                val hostState = first as NavigationHostState
                val enter = w5.g_2.p()
                val exit = wc.d_2.M()
                val transition = o5.w_2(1, enter, exit)
                val composerImpl = composer as z0.n_2
                composerImpl.U(1093185460)
                val hostChanged = composerImpl.i(hostState)
                var remembered = composerImpl.I()
                // The transition callback is rebuilt when i(hostState) returns true or I() returns
                // the marker.
                if (hostChanged || remembered === empty) {
                    remembered = A2.c_2(8, hostState)
                    composerImpl.f0(remembered)
                }
                val onTransition = remembered as (Any?) -> Any?
                composerImpl.p(false)
                val transitions = wc.l_2.x(transition, onTransition, 2)
                val content = H0.e_2.e(1617647274, composerImpl, NavigationContentLambda(sharedScope, 0))
                val modifier = second as Modifier
                n6.a_2.j(hostState.navController, modifier, transitions, content, composerImpl, 3072, 0)
                unit
            }
            // A lazy list item that emits r5.l_2.r at full width. It then passes the current size
            // of the Bb.b_2 in first, and ListSizeEffect built from second, to z0.b_2.f.
            7 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val skipCheck = composer as z0.n_2
                    if (skipCheck.y()) {
                        skipCheck.O()
                        return unit
                    }
                }
                r5.l_2.r(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), composer, 6)
                // The size is read on every pass and used as the key argument. The effect object
                // is rebuilt only when g(onSizeChanged) returns true.
                val size: Int = (first as Bb.b_2).size
                val composerImpl = composer as z0.n_2
                composerImpl.U(-812170186)
                val onSizeChanged = second as () -> Any?
                val callbackChanged = composerImpl.g(onSizeChanged)
                var remembered = composerImpl.I()
                if (callbackChanged || remembered === empty) {
                    remembered = ListSizeEffect(onSizeChanged, null)
                    composerImpl.f0(remembered)
                }
                val effect = remembered as (Any?, Any?) -> Any?
                composerImpl.p(false)
                z0.b_2.f(composerImpl, size, effect)
                unit
            }
            // A sheet body with two full-width rows. r5.l_2.s takes the no-argument callback in
            // first and r5.l_2.t the one in second, each with flags 48.
            8 -> {
                val sheetScope = p1 as c0.C_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val skipCheck = composer as z0.n_2
                    if (skipCheck.y()) {
                        skipCheck.O()
                        return unit
                    }
                }
                r5.l_2.s(48, composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), first as () -> Any?)
                r5.l_2.t(48, composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), second as () -> Any?)
                android.support.v4.media.session.b_2.p(composer, 0)
                unit
            }
            9 -> toggleSettingsContent(p1, p2, p3)
            10 -> settingsContent(p1, p2, p3)
            11 -> styledColumn(p1, p2, p3)
            12 -> cycledText(p1, p2, p3)
            13 -> dropdownContent(p1, p2, p3)
            14 -> measureWithOffset(p1, p2, p3)
            15 -> indicationModifier(p1, p2, p3)
            16 -> listContent(p1, p2, p3)
            17 -> handleDrag(p1, p2, p3)
            18 -> labelContent(p1, p2, p3)
            19 -> dropdownItems(p1, p2, p3)
            20 -> pointerModifier(p1, p2, p3)
            21 -> viewerAppBarActions(p1, p2, p3)
            22 -> animatedOffsetModifier(p1, p2, p3)
            23 -> sharedNavigationContent(p1, p2, p3)
            24 -> messageItem(p1, p2, p3)
            // Message details. The message's attachments and sources each go through x5.e_2.J
            // before being passed with the message and the ChatScreenModel callbacks to wc.d_2.a.
            25 -> {
                val visibilityScope = p1 as U.u_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val message = first as ChatMessage
                val attachments = x5.e_2.J(message.attachments)
                val sources = x5.e_2.J(message.sources)
                val callbacks = (second as ChatScreenModel).callbacks
                wc.d_2.a(attachments, sources, first as ChatMessage, callbacks, null, composer, 0)
                unit
            }
            26 -> selectedMessageContent(p1, p2, p3)
            27 -> textInputSheetContent(p1, p2, p3)
            else -> {
                val codeScope = p1 as T8.O_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16) {
                    val skipCheck = composer as z0.n_2
                    if (skipCheck.y()) {
                        skipCheck.O()
                        return unit
                    }
                }
                val ramp1Step1 = Palette.ramp1Step1
                val ramp1Step13 = Palette.ramp1Step13
                selectColorByTheme(ramp1Step1, ramp1Step13, ramp1Step13, composer)
                val ramp1Step2 = Palette.ramp1Step2
                val ramp1Step12 = Palette.ramp1Step12
                selectColorByTheme(ramp1Step2, ramp1Step12, ramp1Step12, composer)
                val ramp1Step3 = Palette.ramp1Step3
                val ramp1Step11 = Palette.ramp1Step11
                selectColorByTheme(ramp1Step3, ramp1Step11, ramp1Step11, composer)
                val ramp1Step4 = Palette.ramp1Step4
                val ramp1Step10 = Palette.ramp1Step10
                selectColorByTheme(ramp1Step4, ramp1Step10, ramp1Step10, composer)
                val ramp1Step5 = Palette.ramp1Step5
                val ramp1Step9 = Palette.ramp1Step9
                selectColorByTheme(ramp1Step5, ramp1Step9, ramp1Step9, composer)
                val ramp1Step6 = Palette.ramp1Step6
                val ramp1Step8 = Palette.ramp1Step8
                selectColorByTheme(ramp1Step6, ramp1Step8, ramp1Step8, composer)
                val ramp1Step7 = Palette.ramp1Step7
                selectColorByTheme(ramp1Step7, ramp1Step7, ramp1Step7, composer)
                selectColorByTheme(ramp1Step8, ramp1Step6, ramp1Step6, composer)
                selectColorByTheme(ramp1Step9, ramp1Step5, ramp1Step5, composer)
                selectColorByTheme(ramp1Step10, ramp1Step4, ramp1Step4, composer)
                selectColorByTheme(ramp1Step11, ramp1Step3, ramp1Step3, composer)
                selectColorByTheme(ramp1Step12, ramp1Step2, ramp1Step2, composer)
                selectColorByTheme(ramp1Step13, ramp1Step1, ramp1Step1, composer)
                val ramp2Step1 = Palette.ramp2Step1
                val ramp2Step13 = Palette.ramp2Step13
                selectColorByTheme(ramp2Step1, ramp2Step13, ramp2Step13, composer)
                val ramp2Step2 = Palette.ramp2Step2
                val ramp2Step12 = Palette.ramp2Step12
                selectColorByTheme(ramp2Step2, ramp2Step12, ramp2Step12, composer)
                val ramp2Step3 = Palette.ramp2Step3
                val ramp2Step11 = Palette.ramp2Step11
                selectColorByTheme(ramp2Step3, ramp2Step11, ramp2Step11, composer)
                val ramp2Step4 = Palette.ramp2Step4
                val ramp2Step10 = Palette.ramp2Step10
                selectColorByTheme(ramp2Step4, ramp2Step10, ramp2Step10, composer)
                val ramp2Step5 = Palette.ramp2Step5
                val ramp2Step9 = Palette.ramp2Step9
                selectColorByTheme(ramp2Step5, ramp2Step9, ramp2Step9, composer)
                val ramp2Step6 = Palette.ramp2Step6
                val ramp2Step8 = Palette.ramp2Step8
                selectColorByTheme(ramp2Step6, ramp2Step8, ramp2Step8, composer)
                val ramp2Step7 = Palette.ramp2Step7
                selectColorByTheme(ramp2Step7, ramp2Step7, ramp2Step7, composer)
                selectColorByTheme(ramp2Step8, ramp2Step6, ramp2Step6, composer)
                selectColorByTheme(ramp2Step9, ramp2Step5, ramp2Step5, composer)
                selectColorByTheme(ramp2Step10, ramp2Step4, ramp2Step4, composer)
                selectColorByTheme(ramp2Step11, ramp2Step3, ramp2Step3, composer)
                selectColorByTheme(ramp2Step12, ramp2Step2, ramp2Step2, composer)
                selectColorByTheme(ramp2Step13, ramp2Step1, ramp2Step1, composer)
                val ramp3Step1 = Palette.ramp3Step1
                val ramp3Step13 = Palette.ramp3Step13
                selectColorByTheme(ramp3Step1, ramp3Step13, ramp3Step13, composer)
                val ramp3Step2 = Palette.ramp3Step2
                val ramp3Step12 = Palette.ramp3Step12
                selectColorByTheme(ramp3Step2, ramp3Step12, ramp3Step12, composer)
                val ramp3Step3 = Palette.ramp3Step3
                val ramp3Step11 = Palette.ramp3Step11
                selectColorByTheme(ramp3Step3, ramp3Step11, ramp3Step11, composer)
                val ramp3Step4 = Palette.ramp3Step4
                val ramp3Step10 = Palette.ramp3Step10
                selectColorByTheme(ramp3Step4, ramp3Step10, ramp3Step10, composer)
                val ramp3Step5 = Palette.ramp3Step5
                val ramp3Step9 = Palette.ramp3Step9
                selectColorByTheme(ramp3Step5, ramp3Step9, ramp3Step9, composer)
                val ramp3Step6 = Palette.ramp3Step6
                val ramp3Step8 = Palette.ramp3Step8
                selectColorByTheme(ramp3Step6, ramp3Step8, ramp3Step8, composer)
                val ramp3Step7 = Palette.ramp3Step7
                selectColorByTheme(ramp3Step7, ramp3Step7, ramp3Step7, composer)
                selectColorByTheme(ramp3Step8, ramp3Step6, ramp3Step6, composer)
                selectColorByTheme(ramp3Step9, ramp3Step5, ramp3Step5, composer)
                selectColorByTheme(ramp3Step10, ramp3Step4, ramp3Step4, composer)
                selectColorByTheme(ramp3Step11, ramp3Step3, ramp3Step3, composer)
                selectColorByTheme(ramp3Step12, ramp3Step2, ramp3Step2, composer)
                selectColorByTheme(ramp3Step13, ramp3Step1, ramp3Step1, composer)
                val ramp4Step1 = Palette.ramp4Step1
                val ramp4Step13 = Palette.ramp4Step13
                selectColorByTheme(ramp4Step1, ramp4Step13, ramp4Step13, composer)
                val ramp4Step2 = Palette.ramp4Step2
                val ramp4Step12 = Palette.ramp4Step12
                selectColorByTheme(ramp4Step2, ramp4Step12, ramp4Step12, composer)
                val ramp4Step3 = Palette.ramp4Step3
                val ramp4Step11 = Palette.ramp4Step11
                selectColorByTheme(ramp4Step3, ramp4Step11, ramp4Step11, composer)
                val ramp4Step4 = Palette.ramp4Step4
                val ramp4Step10 = Palette.ramp4Step10
                selectColorByTheme(ramp4Step4, ramp4Step10, ramp4Step10, composer)
                val ramp4Step5 = Palette.ramp4Step5
                val ramp4Step9 = Palette.ramp4Step9
                Palette.toneCount
                selectColorByTheme(ramp4Step5, ramp4Step9, ramp4Step9, composer)
                val ramp4Step6 = Palette.ramp4Step6
                val ramp4Step8 = Palette.ramp4Step8
                selectColorByTheme(ramp4Step6, ramp4Step8, ramp4Step8, composer)
                val ramp4Step7 = Palette.ramp4Step7
                selectColorByTheme(ramp4Step7, ramp4Step7, ramp4Step7, composer)
                selectColorByTheme(ramp4Step8, ramp4Step6, ramp4Step6, composer)
                selectColorByTheme(ramp4Step9, ramp4Step5, ramp4Step5, composer)
                selectColorByTheme(ramp4Step10, ramp4Step4, ramp4Step4, composer)
                selectColorByTheme(ramp4Step11, ramp4Step3, ramp4Step3, composer)
                selectColorByTheme(ramp4Step12, ramp4Step2, ramp4Step2, composer)
                selectColorByTheme(ramp4Step13, ramp4Step1, ramp4Step1, composer)
                val ramp5Step1 = Palette.ramp5Step1
                val ramp5Step13 = Palette.ramp5Step13
                selectColorByTheme(ramp5Step1, ramp5Step13, ramp5Step13, composer)
                val ramp5Step2 = Palette.ramp5Step2
                val ramp5Step12 = Palette.ramp5Step12
                selectColorByTheme(ramp5Step2, ramp5Step12, ramp5Step12, composer)
                val ramp5Step3 = Palette.ramp5Step3
                val ramp5Step11 = Palette.ramp5Step11
                selectColorByTheme(ramp5Step3, ramp5Step11, ramp5Step11, composer)
                val ramp5Step4 = Palette.ramp5Step4
                val ramp5Step10 = Palette.ramp5Step10
                selectColorByTheme(ramp5Step4, ramp5Step10, ramp5Step10, composer)
                val ramp5Step5 = Palette.ramp5Step5
                val ramp5Step9 = Palette.ramp5Step9
                selectColorByTheme(ramp5Step5, ramp5Step9, ramp5Step9, composer)
                val ramp5Step6 = Palette.ramp5Step6
                val ramp5Step8 = Palette.ramp5Step8
                selectColorByTheme(ramp5Step6, ramp5Step8, ramp5Step8, composer)
                val ramp5Step7 = Palette.ramp5Step7
                selectColorByTheme(ramp5Step7, ramp5Step7, ramp5Step7, composer)
                selectColorByTheme(ramp5Step8, ramp5Step6, ramp5Step6, composer)
                selectColorByTheme(ramp5Step9, ramp5Step5, ramp5Step5, composer)
                // highlightColor is what selectColorByTheme returns for (ramp5Step10, ramp5Step4,
                // ramp5Step4). Tokens in parsed.c are colored with it.
                val highlightColor = selectColorByTheme(ramp5Step10, ramp5Step4, ramp5Step4, composer)
                selectColorByTheme(ramp5Step11, ramp5Step3, ramp5Step3, composer)
                selectColorByTheme(ramp5Step12, ramp5Step2, ramp5Step2, composer)
                selectColorByTheme(ramp5Step13, ramp5Step1, ramp5Step1, composer)
                val ramp6Step1 = Palette.ramp6Step1
                val ramp6Step13 = Palette.ramp6Step13
                selectColorByTheme(ramp6Step1, ramp6Step13, ramp6Step13, composer)
                val ramp6Step2 = Palette.ramp6Step2
                val ramp6Step12 = Palette.ramp6Step12
                selectColorByTheme(ramp6Step2, ramp6Step12, ramp6Step12, composer)
                val ramp6Step3 = Palette.ramp6Step3
                val ramp6Step11 = Palette.ramp6Step11
                selectColorByTheme(ramp6Step3, ramp6Step11, ramp6Step11, composer)
                val ramp6Step4 = Palette.ramp6Step4
                val ramp6Step10 = Palette.ramp6Step10
                selectColorByTheme(ramp6Step4, ramp6Step10, ramp6Step10, composer)
                val ramp6Step5 = Palette.ramp6Step5
                val ramp6Step9 = Palette.ramp6Step9
                selectColorByTheme(ramp6Step5, ramp6Step9, ramp6Step9, composer)
                val ramp6Step6 = Palette.ramp6Step6
                val ramp6Step8 = Palette.ramp6Step8
                selectColorByTheme(ramp6Step6, ramp6Step8, ramp6Step8, composer)
                val ramp6Step7 = Palette.ramp6Step7
                selectColorByTheme(ramp6Step7, ramp6Step7, ramp6Step7, composer)
                selectColorByTheme(ramp6Step8, ramp6Step6, ramp6Step6, composer)
                selectColorByTheme(ramp6Step9, ramp6Step5, ramp6Step5, composer)
                selectColorByTheme(ramp6Step10, ramp6Step4, ramp6Step4, composer)
                selectColorByTheme(ramp6Step11, ramp6Step3, ramp6Step3, composer)
                selectColorByTheme(ramp6Step12, ramp6Step2, ramp6Step2, composer)
                selectColorByTheme(ramp6Step13, ramp6Step1, ramp6Step1, composer)
                val ramp7Step1 = Palette.ramp7Step1
                val ramp7Step13 = Palette.ramp7Step13
                selectColorByTheme(ramp7Step1, ramp7Step13, ramp7Step13, composer)
                val ramp7Step2 = Palette.ramp7Step2
                val ramp7Step12 = Palette.ramp7Step12
                selectColorByTheme(ramp7Step2, ramp7Step12, ramp7Step12, composer)
                val ramp7Step3 = Palette.ramp7Step3
                val ramp7Step11 = Palette.ramp7Step11
                selectColorByTheme(ramp7Step3, ramp7Step11, ramp7Step11, composer)
                val ramp7Step4 = Palette.ramp7Step4
                val ramp7Step10 = Palette.ramp7Step10
                selectColorByTheme(ramp7Step4, ramp7Step10, ramp7Step10, composer)
                val ramp7Step5 = Palette.ramp7Step5
                val ramp7Step9 = Palette.ramp7Step9
                selectColorByTheme(ramp7Step5, ramp7Step9, ramp7Step9, composer)
                val ramp7Step6 = Palette.ramp7Step6
                val ramp7Step8 = Palette.ramp7Step8
                selectColorByTheme(ramp7Step6, ramp7Step8, ramp7Step8, composer)
                val ramp7Step7 = Palette.ramp7Step7
                selectColorByTheme(ramp7Step7, ramp7Step7, ramp7Step7, composer)
                selectColorByTheme(ramp7Step8, ramp7Step6, ramp7Step6, composer)
                selectColorByTheme(ramp7Step9, ramp7Step5, ramp7Step5, composer)
                selectColorByTheme(ramp7Step10, ramp7Step4, ramp7Step4, composer)
                selectColorByTheme(ramp7Step11, ramp7Step3, ramp7Step3, composer)
                selectColorByTheme(ramp7Step12, ramp7Step2, ramp7Step2, composer)
                selectColorByTheme(ramp7Step13, ramp7Step1, ramp7Step1, composer)
                val ramp8Step1 = Palette.ramp8Step1
                val ramp8Step13 = Palette.ramp8Step13
                selectColorByTheme(ramp8Step1, ramp8Step13, ramp8Step13, composer)
                val ramp8Step2 = Palette.ramp8Step2
                val ramp8Step12 = Palette.ramp8Step12
                selectColorByTheme(ramp8Step2, ramp8Step12, ramp8Step12, composer)
                val ramp8Step3 = Palette.ramp8Step3
                val ramp8Step11 = Palette.ramp8Step11
                selectColorByTheme(ramp8Step3, ramp8Step11, ramp8Step11, composer)
                val ramp8Step4 = Palette.ramp8Step4
                val ramp8Step10 = Palette.ramp8Step10
                selectColorByTheme(ramp8Step4, ramp8Step10, ramp8Step10, composer)
                val ramp8Step5 = Palette.ramp8Step5
                val ramp8Step9 = Palette.ramp8Step9
                selectColorByTheme(ramp8Step5, ramp8Step9, ramp8Step9, composer)
                val ramp8Step6 = Palette.ramp8Step6
                val ramp8Step8 = Palette.ramp8Step8
                selectColorByTheme(ramp8Step6, ramp8Step8, ramp8Step8, composer)
                val ramp8Step7 = Palette.ramp8Step7
                selectColorByTheme(ramp8Step7, ramp8Step7, ramp8Step7, composer)
                selectColorByTheme(ramp8Step8, ramp8Step6, ramp8Step6, composer)
                selectColorByTheme(ramp8Step9, ramp8Step5, ramp8Step5, composer)
                selectColorByTheme(ramp8Step10, ramp8Step4, ramp8Step4, composer)
                selectColorByTheme(ramp8Step11, ramp8Step3, ramp8Step3, composer)
                selectColorByTheme(ramp8Step12, ramp8Step2, ramp8Step2, composer)
                selectColorByTheme(ramp8Step13, ramp8Step1, ramp8Step1, composer)
                val ramp9Step1 = Palette.ramp9Step1
                val ramp9Step13 = Palette.ramp9Step13
                selectColorByTheme(ramp9Step1, ramp9Step13, ramp9Step13, composer)
                val ramp9Step2 = Palette.ramp9Step2
                val ramp9Step12 = Palette.ramp9Step12
                selectColorByTheme(ramp9Step2, ramp9Step12, ramp9Step12, composer)
                val ramp9Step3 = Palette.ramp9Step3
                val ramp9Step11 = Palette.ramp9Step11
                selectColorByTheme(ramp9Step3, ramp9Step11, ramp9Step11, composer)
                val ramp9Step4 = Palette.ramp9Step4
                val ramp9Step10 = Palette.ramp9Step10
                selectColorByTheme(ramp9Step4, ramp9Step10, ramp9Step10, composer)
                val ramp9Step5 = Palette.ramp9Step5
                val ramp9Step9 = Palette.ramp9Step9
                selectColorByTheme(ramp9Step5, ramp9Step9, ramp9Step9, composer)
                val ramp9Step6 = Palette.ramp9Step6
                val ramp9Step8 = Palette.ramp9Step8
                selectColorByTheme(ramp9Step6, ramp9Step8, ramp9Step8, composer)
                val ramp9Step7 = Palette.ramp9Step7
                selectColorByTheme(ramp9Step7, ramp9Step7, ramp9Step7, composer)
                selectColorByTheme(ramp9Step8, ramp9Step6, ramp9Step6, composer)
                selectColorByTheme(ramp9Step9, ramp9Step5, ramp9Step5, composer)
                selectColorByTheme(ramp9Step10, ramp9Step4, ramp9Step4, composer)
                selectColorByTheme(ramp9Step11, ramp9Step3, ramp9Step3, composer)
                selectColorByTheme(ramp9Step12, ramp9Step2, ramp9Step2, composer)
                selectColorByTheme(ramp9Step13, ramp9Step1, ramp9Step1, composer)
                val ramp10Step1 = Palette.ramp10Step1
                val ramp10Step13 = Palette.ramp10Step13
                selectColorByTheme(ramp10Step1, ramp10Step13, ramp10Step13, composer)
                val ramp10Step2 = Palette.ramp10Step2
                val ramp10Step12 = Palette.ramp10Step12
                selectColorByTheme(ramp10Step2, ramp10Step12, ramp10Step12, composer)
                val ramp10Step3 = Palette.ramp10Step3
                val ramp10Step11 = Palette.ramp10Step11
                selectColorByTheme(ramp10Step3, ramp10Step11, ramp10Step11, composer)
                val ramp10Step4 = Palette.ramp10Step4
                val ramp10Step10 = Palette.ramp10Step10
                selectColorByTheme(ramp10Step4, ramp10Step10, ramp10Step10, composer)
                val ramp10Step5 = Palette.ramp10Step5
                val ramp10Step9 = Palette.ramp10Step9
                selectColorByTheme(ramp10Step5, ramp10Step9, ramp10Step9, composer)
                val ramp10Step6 = Palette.ramp10Step6
                val ramp10Step8 = Palette.ramp10Step8
                selectColorByTheme(ramp10Step6, ramp10Step8, ramp10Step8, composer)
                val ramp10Step7 = Palette.ramp10Step7
                selectColorByTheme(ramp10Step7, ramp10Step7, ramp10Step7, composer)
                selectColorByTheme(ramp10Step8, ramp10Step6, ramp10Step6, composer)
                selectColorByTheme(ramp10Step9, ramp10Step5, ramp10Step5, composer)
                selectColorByTheme(ramp10Step10, ramp10Step4, ramp10Step4, composer)
                selectColorByTheme(ramp10Step11, ramp10Step3, ramp10Step3, composer)
                selectColorByTheme(ramp10Step12, ramp10Step2, ramp10Step2, composer)
                selectColorByTheme(ramp10Step13, ramp10Step1, ramp10Step1, composer)
                val colorsLocal = ThemeLocals.LocalAppColors
                val composerImpl = composer as z0.n_2
                // themeMode is read from the app colors local on every pass. It is both part of
                // the change check and the input to the syntax theme lookup.
                val themeMode = (composerImpl.k(colorsLocal) as AppColors).getThemeMode()
                composerImpl.U(1897195770)
                val code = first as String?
                val codeChanged = composerImpl.g(code)
                val language = second as String?
                val highlightsChanged = codeChanged or composerImpl.g(language) or composerImpl.g(themeMode)
                var highlights = composerImpl.I()
                if (highlightsChanged || highlights === empty) {
                    // A null language, or a name that matches no ra.f_2 entry, gives an empty
                    // highlight list, so the code is drawn with no token colors.
                    if (language != null) {
                        ra.f_2.m.javaClass
                        val languages = ra.f_2.values()
                        val length = languages.size
                        var index = 0
                        var match: ra.f_2?
                        while (true) {
                            if (index >= length) {
                                match = null
                                break
                            }
                            match = languages[index]
                            if (match.name.equals(language, ignoreCase = true)) {
                                break
                            }
                            index++
                        }
                        if (match != null) {
                            ra.h_2.a
                            // ra.h_2.a receives whether themeMode equals ThemeMode.LIGHTS_OUT, and
                            // the entry under a fixed key is taken with !!. A map without that key
                            // throws NullPointerException here.
                            val themeValue = ra.h_2.a(themeMode == ThemeMode.LIGHTS_OUT).get("darcula")
                            val syntaxTheme = themeValue!! as ra.g_2
                            // plainColor keeps only the low 24 bits of the converted
                            // highlightColor. For example, 0xff80c0ff becomes 0x0080c0ff.
                            val plainColor = S0.P.J(highlightColor) and 0xffffff
                            val list = ArrayList<Any?>()
                            highlights = list
                            // The ordinal of the matched entry chooses the pa.a_2 value passed to
                            // W2.a_2.w, and the 18 branches cover ordinals 0 to 17. An ordinal
                            // above 17 throws NoWhenBranchMatchedException, so a new ra.f_2 entry
                            // needs its own branch here.
                            val parsed: ra.c_2 = when (match.ordinal) {
                                0 -> W2.a_2.w(code, pa.a_2.r)
                                1 -> W2.a_2.w(code, pa.a_2.a)
                                2 -> W2.a_2.w(code, pa.a_2.b)
                                3 -> W2.a_2.w(code, pa.a_2.n)
                                4 -> W2.a_2.w(code, pa.a_2.c)
                                5 -> W2.a_2.w(code, pa.a_2.d)
                                6 -> W2.a_2.w(code, pa.a_2.e)
                                7 -> W2.a_2.w(code, pa.a_2.f)
                                8 -> W2.a_2.w(code, pa.a_2.g)
                                9 -> W2.a_2.w(code, pa.a_2.h)
                                10 -> W2.a_2.w(code, pa.a_2.i)
                                11 -> W2.a_2.w(code, pa.a_2.j)
                                12 -> W2.a_2.w(code, pa.a_2.k)
                                13 -> W2.a_2.w(code, pa.a_2.l)
                                14 -> W2.a_2.w(code, pa.a_2.m)
                                15 -> W2.a_2.w(code, pa.a_2.q)
                                16 -> W2.a_2.w(code, pa.a_2.o)
                                17 -> W2.a_2.w(code, pa.a_2.p)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Each token set gets one color. a, b, d, e, h, f and g take the
                            // syntax theme's j, i, d, e, g, f and h fields, and c takes
                            // plainColor. Tokens are appended set by set in this order, so where
                            // ranges overlap the later set's entry comes after the earlier one in
                            // the list.
                            for (token in parsed.a as Set<ra.e_2>) {
                                val color = syntaxTheme.j
                                list.add(ra.d_2(token, color))
                            }
                            for (token in parsed.b as Set<ra.e_2>) {
                                val color = syntaxTheme.i
                                list.add(ra.d_2(token, color))
                            }
                            for (token in parsed.c as Set<ra.e_2>) {
                                list.add(ra.d_2(token, plainColor))
                            }
                            for (token in parsed.d as Set<ra.e_2>) {
                                val color = syntaxTheme.d
                                list.add(ra.d_2(token, color))
                            }
                            for (token in parsed.e as Set<ra.e_2>) {
                                val color = syntaxTheme.e
                                list.add(ra.d_2(token, color))
                            }
                            for (token in parsed.h as Set<ra.e_2>) {
                                val color = syntaxTheme.g
                                list.add(ra.d_2(token, color))
                            }
                            for (token in parsed.f as Set<ra.e_2>) {
                                val color = syntaxTheme.f
                                list.add(ra.d_2(token, color))
                            }
                            for (token in parsed.g as Set<ra.e_2>) {
                                val color = syntaxTheme.h
                                list.add(ra.d_2(token, color))
                            }
                        } else {
                            highlights = emptyList<Any?>()
                        }
                    } else {
                        highlights = emptyList<Any?>()
                    }
                    // The list is passed to f0 whether it is filled or empty. The empty cases
                    // therefore also avoid a rebuild until a checked input changes.
                    composerImpl.f0(highlights)
                }
                val iterable = highlights as List<*>
                composerImpl.p(false)
                composerImpl.U(1897211788)
                val textChanged = composerImpl.g(code) or composerImpl.g(iterable)
                var annotated = composerImpl.I()
                if (textChanged || annotated === empty) {
                    val builder = StringBuilder(16)
                    ArrayList<Any?>()
                    val spanStyles = ArrayList<v1.c_2>()
                    ArrayList<Any?>()
                    // The builder holds the code exactly as given. A null code is appended by
                    // StringBuilder as the four characters of null.
                    builder.append(code)
                    for (highlight in iterable as Iterable<ra.b_2>) {
                        val colorHighlight = highlight as? ra.d_2
                        // The span color keeps the low 24 bits of b and forces the top byte to
                        // 0xff. For example, b = 0x00336699 gives 0xff336699. An entry that is not
                        // an ra.d_2 uses S0.s_2.k.
                        val color = if (colorHighlight != null) {
                            S0.P.c((colorHighlight.b and 0xffffff) or 0xff000000.toInt())
                        } else {
                            S0.s_2.k
                        }
                        if (highlight is ra.a_2) {
                            val boldHighlight: ra.a_2 = highlight
                        }
                        val spanStyle = v1.F_2(
                            color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65530
                        )
                        // Each span covers the range from highlight.a(), with no check against the
                        // code's length.
                        val start = highlight.a().a
                        val end = highlight.a().b
                        spanStyles.add(v1.c_2(spanStyle, start, end, null, 8))
                    }
                    val text = builder.toString()
                    val size = spanStyles.size
                    val ranges = ArrayList<Any?>(size)
                    val count = spanStyles.size
                    // Every range comes from spanStyles[i].a(builder.length), so each span
                    // receives the full text length as its argument.
                    for (i in 0 until count) {
                        ranges.add(spanStyles[i].a(builder.length))
                    }
                    annotated = v1.g_2(text, ranges)
                    composerImpl.f0(annotated)
                }
                val annotatedString = annotated as v1.g_2
                composerImpl.p(false)
                // The annotated code is drawn with every other text argument left at its default
                // value.
                w0.h3_2.c(
                    annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl,
                    0, 0, 262142
                )
                unit
            }
        }
    }
}
