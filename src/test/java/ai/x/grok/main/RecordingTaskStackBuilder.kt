/*
 * Replaces TaskStackBuilder.startActivities under Robolectric so that a built back stack is
 * started through the source context's startActivities. Those starts are recorded, which lets the
 * test read them back as started activities.
 */
package ai.x.grok.main

import android.app.TaskStackBuilder
import android.content.Context
import android.os.Bundle
import android.os.UserHandle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric records Activity.startActivities but not ContextImpl.startActivitiesAsUser, the
 * path TaskStackBuilder takes; this shadow sends the built stack through the recorded path.
 */
@Implements(TaskStackBuilder::class)
class RecordingTaskStackBuilder {
    /**
     * The real builder whose intents and source context this shadow reads.
     */
    @RealObject private lateinit var builder: TaskStackBuilder

    @Implementation
    protected fun startActivities(options: Bundle?, userHandle: UserHandle) {
        // mSourceContext is private, so it is read by reflection. The userHandle is ignored, so
        // the stack always starts in the source context's own user.
        ReflectionHelpers.getField<Context>(builder, "mSourceContext").startActivities(builder.intents, options)
    }
}
