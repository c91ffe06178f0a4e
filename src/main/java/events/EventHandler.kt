package events

import android.app.Activity

/**
 * The running activity, as GrokActivity hands it to the analytics (GrokAnalyticsImpl.handler) for
 * the prompts that need an activity.
 */
class EventHandler(@JvmField val activity: Activity)
