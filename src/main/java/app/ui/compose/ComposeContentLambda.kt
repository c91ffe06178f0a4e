/*
 * Replays one of two stored composable layouts when invoked with a composer and change flags.
 * Variant 0 reads a theme color from the c_2.a local and hands its slots to P1_2.a, with the third
 * and fourth slots wrapped into keyed lambdas. Variant 1 emits a column whose modifier comes from
 * firstSlot's result and a cached layer block. It can also place secondSlot in a box carrying a
 * cached semantics block and three string labels, and it then runs content in the column scope.
 * Fields other than the function slots hold different types per variant and are cast back inside
 * invoke.
 */
package app.ui.compose

import A1.r_2
import H0.d_2
import Hb.C_2
import L0.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme2.ThemeColors
import app.R
import c0.A_2
import c0.B_2
import c0.I0_2
import c0.M0_2
import c0.s_2
import c0.u_2
import cb.D_2
import i1.T_2
import app.ui.lambdas.i
import app.ui.lambdas.j_2
import kotlin.jvm.internal.Lambda
import ld.g_2
import app.theme2.c_2
import w0.P1_2
import w0.d2_2
import w0.m1
import z0.Q_2
import z0.V0_2
import z0.j0_2
import z0.k_2
import z0.n_2
import z0.*

// The variant picks which content the invoke lays out with the stored slots.
class ComposeContentLambda : Lambda<Any?>, (Any?, Any?) -> Unit {

	val variant: Int
	val onAction: (() -> Unit)?
	val content: d_2?
	val target: Any?
	val firstSlot: ((Any?, Any?) -> Unit)?
	val secondSlot: ((Any?, Any?) -> Unit)?
	val thirdSlot: Any?
	val fourthSlot: Any?

	constructor(
		onAction: (() -> Unit)?,
		content: d_2?,
		modifier: Modifier?,
		firstSlot: ((Any?, Any?) -> Unit)?,
		secondSlot: ((Any?, Any?) -> Unit)?,
		thirdSlot: ((Any?, Any?) -> Unit)?,
		fourthSlot: ((Any?, Any?) -> Unit)?
	) : super(2) {
		variant = 0
		this.onAction = onAction
		this.content = content
		target = modifier
		this.firstSlot = firstSlot
		this.secondSlot = secondSlot
		this.thirdSlot = thirdSlot
		this.fourthSlot = fourthSlot
	}

	constructor(
		firstSlot: ((Any?, Any?) -> Unit)?,
		state: V.d_2?,
		secondSlot: ((Any?, Any?) -> Unit)?,
		sheetState: d2_2?,
		onAction: (() -> Unit)?,
		scope: C_2?,
		content: d_2?
	) : super(2) {
		// In this variant target holds the state, thirdSlot the sheet state and fourthSlot the
		// scope, matching the casts in the second invoke branch.
		variant = 1
		this.firstSlot = firstSlot
		target = state
		this.secondSlot = secondSlot
		thirdSlot = sheetState
		this.onAction = onAction
		fourthSlot = scope
		this.content = content
	}

	override fun invoke(composerValue: Any?, flags: Any?): Any? {
		when (variant) {
			0 -> {
				val composer = composerValue as Composer
				// When the low two bits of flags equal 2 and y() is true, only O() runs. Flags 2
				// gives 2 and 3 = 2, while flags 3 gives 3 and lays out.
				if (((flags as Number).toInt() and 3) == 2 && (composer as n_2).y()) {
					(composer as n_2).O()
				} else {
					val colorsLocal: V0_2 = c_2.a
					val themeColor = ((composer as n_2).k(colorsLocal) as ThemeColors).d()
					val titleLambda: d_2 = H0.e_2.e(863192909, composer, T8.n_2(thirdSlot as ((Any?, Any?) -> Unit)?, 7))
					val bodyLambda: d_2 = H0.e_2.e(1032444494, composer, T8.n_2(fourthSlot as ((Any?, Any?) -> Unit)?, 8))
					P1_2.a(
						onAction, content, target as Modifier?, firstSlot, secondSlot, titleLambda, bodyLambda, null,
						themeColor, 0L, 0L, 0L, 0.0f, null, composer, 1769472, 0, 16000
					)
				}
				return D_2.a
			}

			else -> {
				val composer = composerValue as Composer
				if (((flags as Number).toInt() and 3) == 2 && (composer as n_2).y()) {
					(composer as n_2).O()
				} else {
					val companion: o_2 = o_2.m
					val fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
					// firstSlot and content are forced non-null in this variant, so a null in
					// either throws NullPointerException.
					val insetsModifier = M0_2.a(fullWidth, firstSlot!!.invoke(composer, 0) as I0_2?)
					val composerImpl = composer as n_2
					val state = target as V.d_2?
					val stateChanged = composerImpl.i(state)
					var layerBlock: Any? = composerImpl.I()
					val empty: Q_2 = k_2.a
					// The block is cached in the composer. It is rebuilt and stored with f0 only
					// when i(state) reports a change or the stored value is the k_2.a marker, so
					// recompositions with the same state reuse it.
					if (stateChanged || layerBlock === empty) {
						layerBlock = m1(0, state)
						composerImpl.f0(layerBlock)
					}
					val layerModifier = androidx.compose.ui.graphics.a_2.a(insetsModifier, layerBlock as ((Any?) -> Unit)?)
					val columnPolicy: B_2 = A_2.a(c0.n_2.c, L0.c_2.y, composerImpl, 0)
					val columnKey = composerImpl.P
					val columnLocals: j0_2 = composerImpl.m()
					val columnModifier = L0.a_2.d(composerImpl, layerModifier)
					val nodeFactory: j_2 = k1.k_2.b
					// Each Y() is paired with a later p(true), and the U(-1636564008) call with
					// p(false), so the box sits inside that group, which sits inside the column.
					composerImpl.Y()
					if (composerImpl.O) {
						composerImpl.l(nodeFactory)
					} else {
						composerImpl.i0()
					}
					val setPolicy: i = k1.k_2.f
					z0.b_2.y(composerImpl, columnPolicy, setPolicy)
					val setLocals: i = k1.k_2.e
					z0.b_2.y(composerImpl, columnLocals, setLocals)
					val setKey: i = k1.k_2.g
					if (composerImpl.O || composerImpl.I() != columnKey) {
						r_2.s(columnKey, composerImpl, columnKey, setKey)
					}
					val setModifier: i = k1.k_2.d
					z0.b_2.y(composerImpl, columnModifier, setModifier)
					val columnScope = c0.D_2.a
					composerImpl.U(-1636564008)
					val slot = secondSlot
					// Without secondSlot no labels are read and no box is emitted, but content
					// still runs.
					if (slot != null) {
						val firstLabel = g_2.x(composerImpl, R.string.first_label)
						val secondLabel = g_2.x(composerImpl, R.string.second_label)
						val thirdLabel = g_2.x(composerImpl, R.string.third_label)
						val alignedModifier = columnScope.b(companion, L0.c_2.z)
						val sheetState = thirdSlot as d2_2?
						val changedFirst = composerImpl.g(sheetState) or composerImpl.g(secondLabel)
						val action = onAction
						val changedSecond = changedFirst or composerImpl.g(action) or composerImpl.g(thirdLabel)
						val scope = fourthSlot as C_2?
						val changedAll = changedSecond or composerImpl.i(scope) or composerImpl.g(firstLabel)
						var semanticsBlock: Any? = composerImpl.I()
						// Rebuilt only if the sheet state, any of the three labels, the action or
						// the scope changed, or the slot holds the k_2.a marker.
						if (changedAll || semanticsBlock === empty) {
							semanticsBlock = u_2(sheetState, secondLabel, thirdLabel, firstLabel, action, scope, 2)
							composerImpl.f0(semanticsBlock)
						}
						val semanticsModifier = s1.l_2.a(alignedModifier, true, semanticsBlock as ((Any?) -> Unit)?)
						val boxPolicy: T_2 = s_2.d(L0.c_2.m, false)
						val boxKey = composerImpl.P
						val boxLocals: j0_2 = composerImpl.m()
						val boxModifier = L0.a_2.d(composerImpl, semanticsModifier)
						composerImpl.Y()
						if (composerImpl.O) {
							composerImpl.l(nodeFactory)
						} else {
							composerImpl.i0()
						}
						z0.b_2.y(composerImpl, boxPolicy, setPolicy)
						z0.b_2.y(composerImpl, boxLocals, setLocals)
						if (composerImpl.O || composerImpl.I() != boxKey) {
							r_2.s(boxKey, composerImpl, boxKey, setKey)
						}
						z0.b_2.y(composerImpl, boxModifier, setModifier)
						slot.invoke(composerImpl, 0)
						composerImpl.p(true)
					}
					composerImpl.p(false)
					// content runs with flags 6 after the optional box and the group have closed
					// and before the column's closing p(true).
					content!!.invoke(columnScope, composerImpl, 6)
					composerImpl.p(true)
				}
				return D_2.a
			}
		}
	}
}
