package app.grok

import android.content.Context
import dagger.internal.InstanceFactory
import kotlin.coroutines.CoroutineContext

/**
 * The application-wide instances that the signed-in graph (GrokComponent) is built on, each as a
 * provider: the application context, the client's user-agent facts, the main (immediate)
 * dispatcher, the image loader and the background coroutine context.
 */
class AppModule(
    @JvmField val context: InstanceFactory<Context>,
    @JvmField val userAgent: InstanceFactory<*>,
    @JvmField val mainContext: InstanceFactory<CoroutineContext>,
    @JvmField val imageLoader: InstanceFactory<*>,
    @JvmField val coroutineContext: InstanceFactory<CoroutineContext>,
)
