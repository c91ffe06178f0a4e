package androidx.appcompat.widget

import app.chat4.ChatUIItem
import model.GrokMedia

/**
 * The chat component's callbacks to the screen that hosts it (an R8-merged name; these are the
 * members app.chat4.ChatComponent calls).
 */
class Y0_2(
    /** Opens a message's attachment. */
    @JvmField val n: (GrokMedia) -> Unit,
    /** The message's edit was closed; the host takes the message back. */
    @JvmField val o: (ChatUIItem) -> Unit,
    /** Opens the upgrade offer, naming where it was asked for ("rateLimit"). */
    @JvmField val p: (String) -> Unit,
)
