/*
 * Holds the process's one object graph, built on the first read of appComponent; lazy is
 * synchronized by default, so concurrent readers share a single instance.
 */
package ai.x.grok

import ai.x.grok.di.AppComponent
import android.app.Application

/**
 * The application (named in the manifest). Its object graph is built with the instance, because
 * ComponentFactory reads [appComponent] right after creating it, before onCreate.
 */
class GrokApplication : Application() {
    val appComponent: AppComponent by lazy { AppComponent(this) }
}
