/*
 * One class serves several unrelated roles, and the constructor picks the role. The number in type
 * and the object stored in target decide which methods are usable. Every method that touches
 * target casts it to the single class it needs, so calling a method for the wrong role throws
 * ClassCastException. All roles share the flag field, with a different meaning in each: a re-entry
 * guard when closing menus, a first-item marker for appendValue, a built marker for put and build,
 * a skip switch for billing logging, and the fallback answer of isRtlText.
 */
package app.sessions

import android.util.SparseBooleanArray
import app.lambdas.ScheduleCallback
import app.firebase.support.EventPriority
import app.firebase.support.LogEvent
import androidx.lifecycle.L_2
import menu.MenuItemImpl
import menu.MenuPresenter
import actionbar.ToolbarMenuCallback
import transport.EventTransport
import signin.SignInCallbacks
import loader.ContentLoader
import textdirection.DirectionAlgorithm
import textdirection.TextDirections
import checks.StateChecks
import flags.BooleanFlags
import jsonwriter.JsonTextWriter
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.play_billing.k2_2
import com.google.android.gms.internal.play_billing.r0
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class MultiTypeHolder: ChatState, MenuPresenter, L_2
{
    var type = 0
    var target: Any? = null
    var flag = false

    constructor(target: BottomSheetBehavior<*>, isShown: Boolean)
    {
        // Type 2 keeps the shown state of the bottom sheet in flag.
        type = 2

        this.target = target

        flag = isShown
    }

    constructor(t: Int, target: Any?)
    {
        type = t

        this.target = target

        // Starting true means the first appendValue call writes no separator.
        flag = true
    }

    constructor(t: Int, target: Any?, marker: Boolean)
    {
        type = t

        // Here flag keeps its false default.
        this.target = target
    }

    // Delegates as type 7 with the algorithm as target. The later assignment sets the answer
    // isRtlText gives when no strong character is found.
    constructor(b: DirectionAlgorithm, r: Boolean) : this(7, b, false)
    {
        flag = r
    }

    constructor(loader: ContentLoader, callbacks: SignInCallbacks)
    {
        type = 3

        flag = false

        // Only the callbacks are kept, and for type 3 toString delegates to them.
        target = callbacks
    }

    constructor(i: Int)
    {
        type = i

        // Type 6 leaves target null, so put and build cannot be used with it. Any other number
        // gets an empty SparseBooleanArray.
        when (i)
        {
            6 -> {}

            else -> target = SparseBooleanArray()
        }
    }


    override fun onMenuOpened(menu: MenuItemImpl): Boolean
    {
        val a = target as ToolbarMenuCallback

        // Forwards the opened menu to the window callback and always reports it as handled.
        a.windowCallback.onMenuOpened(108, menu)

        return true
    }

    override fun onMenuClosed(menu: MenuItemImpl, allMenusAreClosing: Boolean)
    {
        // Acts as a re-entry guard. While popups are being dismissed flag is true, so a nested
        // close arriving in that window does nothing. Afterward flag is cleared again.
        if (!flag)
        {
            flag = true

            val a = target as ToolbarMenuCallback

            a.toolbarHost.toolbar.dismissPopupMenus()

            a.windowCallback.onPanelClosed(108, menu)

            flag = false
        }
    }

    override fun appendValue(sourceSliceMask: ChatStateItem, subTile: Int)
    {
        // Works as a first-item marker. Starting with flag true, appending 3, 5 and 7 produces "3,
        // 5, 7".
        if (flag)
        {
            flag = false
        }
        else
        {
            (target as StringBuilder).append(", ")
        }
        (target as StringBuilder).append(subTile)
    }

    fun onStart()
    {
    }

    fun onStop()
    {
    }

    override fun c(result: Any?)
    {
        val callbacks = target as SignInCallbacks

        val activity = callbacks.activity as SignInHubActivity

        // Passes the activity's q and r to setResult, finishes the activity, then marks completion
        // in flag.
        activity.setResult(activity.q, activity.r)

        activity.finish()

        flag = true
    }

    fun put(subtypeId: Int)
    {
        // Once build has run, further puts fail this check until resetBuilt or reset clears flag.
        StateChecks.checkState(!flag)

        (target as SparseBooleanArray).append(subtypeId, true)
    }

    fun build(): BooleanFlags
    {
        // A second build without a reset fails here. The same SparseBooleanArray is handed to
        // BooleanFlags.
        StateChecks.checkState(!flag)

        flag = true

        val s = BooleanFlags(target as SparseBooleanArray)

        return s
    }

    fun resetBuilt()
    {
        flag = false
    }
    fun reset()
    {
        flag = false
    }

    override fun toString(): String
    {
        return when (type)
        {
            3 -> (target as SignInCallbacks).toString()

            else -> super.toString()
        }
    }

    // Byte and short values are widened to Int before writing.
    fun writeByte(value: Byte)
    {
        (target as JsonTextWriter).writeNumber(value.toInt())
    }

    fun writeShort(value: Short)
    {
        (target as JsonTextWriter).writeNumber(value.toInt())
    }

    // writeText goes through writeValue, while writeString calls write instead.
    fun writeText(value: String)
    {
        (target as JsonTextWriter).writeValue(value)
    }

    fun writeLong(value: Long)
    {
        (target as JsonTextWriter).writeNumber(value)
    }

    fun writeChar(value: Char)
    {
        (target as JsonTextWriter).writeChar(value)
    }

    fun writeInt(value: Int)
    {
        (target as JsonTextWriter).writeNumber(value)
    }

    fun writeString(value: String)
    {
        (target as JsonTextWriter).write(value)
    }

    fun logBillingEvent(value: k2_2)
    {
        // A true flag means initialization failed, so no event is sent.
        if (flag)
        {
            r0.e("BillingLogger", "Skipping logging since initialization failed.")

            return
        }

        // Wraps the event at default priority and sends it. Any Throwable is caught and only
        // logged, so a logging failure never reaches the caller.
        try
        {
            val args = LogEvent(value, EventPriority.DEFAULT, null)

            (target as EventTransport).send(args, ScheduleCallback(25))
        }
        catch (t: Throwable)
        {
            r0.e("BillingLogger", "logging failed.")
        }
    }

    val isBuilt: Boolean
        get()
        {
            return flag
        }

    fun markBuilt()
    {
        flag = true
    }

    // Decides by the first strong directional character among the first `start` characters;
    // falls back to the flag when none is found.
    fun isRtlText(text: CharSequence?, start: Int): Boolean
    {
        // Rejects a null text, a negative start, or a start past the end; for "abc", start 4
        // throws.
        if (text == null || start < 0 || text.length - start < 0)
        {
            throw IllegalArgumentException()
        }

        // With no algorithm to apply, the fallback flag decides.
        if (target == null)
        {
            return isBuilt
        }

        // 0: right-to-left, 1: left-to-right, 2: no strong character yet
        var n = 2

        for (i in 0 until start)
        {
            // Stops at the first strong character found.
            if (n != 2)
            {
                break
            }

            val firstStrong = TextDirections.FIRST_STRONG

            // Directionality 0 is left-to-right, 1 and 2 are right-to-left and Arabic, 14 and 15
            // are left-to-right embedding and override, and 16 and 17 are right-to-left embedding
            // and override. For "1א" with start 2, the digit gives 2 and the loop continues, then
            // alef gives 0.
            n = when (Character.getDirectionality(text[i]))
            {
                15.toByte(), 14.toByte() -> 1

                1.toByte(), 2.toByte() -> 0

                0.toByte() -> 1

                16.toByte(), 17.toByte() -> 0

                else -> 2
            }
        }

        // If no strong character occurs in the range, the answer is isBuilt.
        return when (n)
        {
            1 -> false

            0 -> true

            else -> isBuilt
        }
    }
}
