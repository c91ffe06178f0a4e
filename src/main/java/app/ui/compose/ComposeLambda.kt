/*
 * Stores the arguments of one of two composable calls and replays them when invoked, forwarding to
 * g_2.h for variant 0 and to W2.a_2.a for variant 1. The composer comes from invoke's first
 * argument. The flags argument is ignored; the flags passed on come from z0.b_2.B applied to the
 * stored changed value with its lowest bit set.
 */
package app.ui.compose

import U.g0_2
import U.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.q0_2
import cb.D_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.chat4.Z_2
import chat.ui.g_2

// The variant picks which composable the invoke renders with the stored arguments.
class ComposeLambda : Lambda<Any?>, (Any?, Any?) -> Unit {

	val variant: Int
	val first: Any?
	val second: Any?
	val third: Any?
	val fourth: Any?
	val fifth: Any?
	val sixth: Any?
	val seventh: Any?
	val modifier: Modifier?
	val eighth: Any?
	val changed: Int

	constructor(
		values: q0_2?,
		firstAction: Db.a_2?,
		secondAction: Db.a_2?,
		state: u_2?,
		config: g0_2?,
		model: u9.a_2?,
		item: Z_2?,
		modifier: Modifier?,
		content: Function3<*, *, *, *>?,
		changed: Int
	) : super(2) {
		variant = 1
		first = values
		second = firstAction
		third = secondAction
		fourth = state
		fifth = config
		sixth = model
		seventh = item
		this.modifier = modifier
		eighth = content
		this.changed = changed
	}

	/**
	 * Fields are filled out of parameter order: firstAction goes to fifth here but to second in
	 * the other constructor. invoke reads them back in each target's parameter order.
	 */
	constructor(
		firstText: String?,
		firstAction: (() -> Unit)?,
		modifier: Modifier?,
		secondText: String?,
		secondAction: (() -> Unit)?,
		model: X9.b_2?,
		thirdText: String?,
		fourthText: String?,
		thirdAction: (() -> Unit)?,
		changed: Int
	) : super(2) {
		variant = 0
		first = firstText
		fifth = firstAction
		this.modifier = modifier
		second = secondText
		sixth = secondAction
		eighth = model
		third = thirdText
		fourth = fourthText
		seventh = thirdAction
		this.changed = changed
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composerValue: Any?, flags: Any?): Any? {
		when (variant) {
			0 -> {
				val composer = composerValue as Composer
				// Setting the lowest bit turns a stored changed of 6 into 7 before B sees it.
				val updatedFlags = z0.b_2.B(changed or 1)
				g_2.h(
					first as String?,
					fifth as (() -> Unit)?,
					modifier,
					second as String?,
					sixth as (() -> Unit)?,
					eighth as X9.b_2?,
					third as String?,
					fourth as String?,
					seventh as (() -> Unit)?,
					composer,
					updatedFlags
				)
				return D_2.a
			}

			else -> {
				val composer = composerValue as Composer
				val updatedFlags = z0.b_2.B(changed or 1)
				W2.a_2.a(
					first as q0_2?,
					second as Db.a_2?,
					third as Db.a_2?,
					fourth as u_2?,
					fifth as g0_2?,
					sixth as u9.a_2?,
					seventh as Z_2?,
					modifier,
					eighth as Function3<*, *, *, *>?,
					composer,
					updatedFlags
				)
				return D_2.a
			}
		}
	}
}
