/*
 * A stateless set of static helpers used around fragment special effects. Two methods turn numeric
 * operation and final-state codes into names. applyFinalState carries out a final state on a view
 * by detaching it, attaching it or changing its visibility. The other helpers only build strings
 * with StringBuilder, register names, fill maps or forward to a composer, slot or logger. Each
 * works only on its arguments, so no call order is needed between them.
 */
package animation.core

import android.gov.nist.core.StackLogger
import android.gov.nist.javax.sip.header.NameMap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.F_2
import content.ContentSlot
import graphics.ColorValue
import holder.ResultHolder
import kotlin.jvm.internal.Intrinsics
import mapping.StateMapper
import runtime.SlotComposer
import unit.DpValue
import util.LongArrayUtils
import util.Logger

object FragmentEffectUtils {
    @JvmStatic
    fun getOperationStateName(state: Int): String = when (state) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    @JvmStatic
    fun getFinalStateName(finalState: Int): String = when (finalState) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

    @JvmStatic
    fun applyFinalState(finalState: Int, view: View, container: ViewGroup) {
        val viewContainer = view.parent as? ViewGroup
        // Ordinal of the final state: 0 removed, 1 visible, 2 gone, 3 invisible
        when (StateMapper.ordinalOf(finalState)) {
            0 -> {
                // A view with no parent is already detached, so it is left as it is.
                if (viewContainer != null) { // Element is managed by view container
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from " +
                                "container " + viewContainer
                        )
                    }
                    viewContainer.removeView(view)
                }
            }
            1 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view $view to VISIBLE"
                    )
                }
                // A view is added only when it has no parent, because addView on a view that
                // already has one throws; a view attached elsewhere stays where it is.
                if (viewContainer == null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Adding view $view to Container $container"
                        )
                    }
                    container.addView(view)
                }
                // This runs after any addView, so a newly attached view also ends up visible.
                view.visibility = View.VISIBLE
            }
            2 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view $view to GONE"
                    )
                }
                // GONE hides the view and frees its layout space, while the view stays in its
                // parent.
                view.visibility = View.GONE
            }
            3 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view $view to INVISIBLE"
                    )
                }
                // INVISIBLE hides the view but keeps its space in the layout.
                view.visibility = View.INVISIBLE
            }
        }
    }

    @JvmStatic
    fun getCategoryName(index: Int): String = when (index) {
        1 -> "events"
        2 -> "people"
        3 -> "anonymous_people"
        4 -> "groups"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun newCallbackFor(composer: SlotComposer): ResultHolder {
        val callback = ResultHolder()
        composer.record(callback)
        return callback
    }

    @JvmStatic
    fun castFailure(iterator: Iterator<*>): ClassCastException {
        val event = iterator.next()!!
        event.javaClass
        return ClassCastException()
    }

    @JvmStatic
    fun getBundleValue(bundle: Bundle?, bundleName: String?, value: String?, valueName: String?, key: String?): Any? {
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        return bundle!!.get(key)
    }

    @JvmStatic
    fun concatWithChar(suffix: Char, prefix: String, middle: String?): String =
        StringBuilder(prefix).append(middle).append(suffix).toString()

    @JvmStatic
    fun appendLong(value: Long, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun appendObject(value: Any?, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun describeFragment(prefix: String, fragment: F_2?, suffix: String?): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()

    @JvmStatic
    fun registerNames(name: String?, value: String?, type: Class<*>, typeKey: String?, resultType: Class<*>): String {
        NameMap.putNameMap(name, value)
        NameMap.putNameMap(typeKey, type.name)
        return resultType.name
    }

    @JvmStatic
    fun concat(first: String, second: String?, third: String?, fourth: String?): String =
        StringBuilder(first).append(second).append(third).append(fourth).toString()

    @JvmStatic
    fun finishWithLong(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun finishWithString(builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun builderOf(text: String?): StringBuilder =
        StringBuilder().append(text)

    @JvmStatic
    fun builderOfPair(first: String?, second: String?): StringBuilder =
        StringBuilder().append(first).append(second)

    @JvmStatic
    fun builderWithParts(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun appendDp(value: Float, builder: StringBuilder, suffix: String?) {
        builder.append(DpValue.toText(value) as Any?)
        builder.append(suffix)
    }

    @JvmStatic
    fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        LongArrayUtils.check(first)
        LongArrayUtils.check(second)
        LongArrayUtils.check(third)
        LongArrayUtils.check(fourth)
        LongArrayUtils.check(fifth)
    }

    @JvmStatic
    fun invokeSlot(index: Int, slot: ContentSlot, composer: SlotComposer, finished: Boolean) {
        slot.invoke(composer, index)
        composer.finish(finished)
    }

    @JvmStatic
    fun logWithInt(value: Int, prefix: String, tag: String?) {
        Logger.log(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun putPair(firstValue: Int, map: HashMap<String?, Int>, firstKey: String?, secondValue: Int, secondKey: String?) {
        map.put(firstKey, firstValue)
        map.put(secondKey, secondValue)
    }

    @JvmStatic
    fun appendColor(value: Long, suffix: String?, builder: StringBuilder) {
        builder.append(ColorValue.toText(value) as Any?)
        builder.append(suffix)
    }

    @JvmStatic
    fun logDebug(prefix: String, message: String?, logger: StackLogger) {
        logger.logDebug(StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun appendIntPairs(builder: StringBuilder, first: Int, firstSuffix: String?, second: Int, secondSuffix: String?) {
        builder.append(first)
        builder.append(firstSuffix)
        builder.append(second)
        builder.append(secondSuffix)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
}
