package chat

import android.app.Activity

/** Holds the activity that the chat UI runs in; GrokActivity installs itself on create. */
class ChatController {
    companion object {
        /** The activity installed last, or null before any. */
        @JvmStatic var installed: Activity? = null
            private set

        @JvmStatic
        fun install(activity: Activity) {
            installed = activity
        }
    }
}
