/*
 * Builds one GrokComponent per store instance on first use and caches it.
 */
package auth

import app.grok.AppModule
import app.grok.GrokComponent
import scope.LoginScope

/**
 * What GrokActivity is built with: it keeps the signed-in object graph (GrokComponent) of the
 * current session, built on first use from the app module in a new login scope, so every activity
 * instance of the process shares one graph.
 */
class ProviderStore(private val appModule: AppModule) {
    private var component: GrokComponent? = null

    /**
     * Synchronized, so concurrent first calls build the component only once. Nothing resets it, so
     * the graph lasts as long as this store does.
     */
    @Synchronized
    fun get(): GrokComponent =
        component ?: GrokComponent(appModule, LoginScope(appModule.mainContext.get())).also { component = it }
}
