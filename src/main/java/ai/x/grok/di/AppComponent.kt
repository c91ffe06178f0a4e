/*
 * Builds the app's object graph: the module's inputs are wrapped as fixed-value factories, the
 * provider store is made once on first use, and each activity request builds a new activity on
 * that shared store. appModule is declared first because the providers after it read it when their
 * get() runs.
 */
package ai.x.grok.di

import ai.x.grok.auth.GrokAuthenticator
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.app.Application
import android.content.Context
import app.grok.AppModule
import auth.ProviderStore
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import useragent.ClientInfo

/**
 * The application's object graph, built when GrokApplication is created: the app module and the
 * provider that ComponentFactory builds GrokActivity with.
 */
class AppComponent(application: Application) {
    /**
     * AppModule tells its two CoroutineContext inputs apart only by position: the main immediate
     * dispatcher is the third argument and the IO dispatcher the fifth.
     */
    @JvmField val appModule: AppModule =
        AppModule(
            instance<Context>(application),
            instance(ClientInfo()),
            instance<CoroutineContext>(Dispatchers.Main.immediate),
            // The image loader is coil's (Q4.g_2, not served): its stand-in in stubs/ loads nothing.
            instance<coil3.ImageLoader>(object : coil3.ImageLoader {}),
            instance<CoroutineContext>(Dispatchers.IO),
        )

    // Dagger's InstanceFactory.create is declared to return Factory; the object is an InstanceFactory.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> instance(value: T): InstanceFactory<T> = InstanceFactory.create(value) as InstanceFactory<T>

    /**
     * DoubleCheck.provider creates the ProviderStore on the first get() and hands back that same
     * instance afterwards, with locking so concurrent first calls still build only one.
     */
    @JvmField val providerStore: Provider<ProviderStore> = DoubleCheck.provider { ProviderStore(appModule) }

    /** Members injection of the authenticator service: its authenticator, on the application. */
    fun inject(service: GrokAuthenticatorService) {
        // Each call builds a new authenticator on the context held by appModule, not on the
        // service's own context.
        service.authenticator = GrokAuthenticator(appModule.context.get())
    }

    /** A new GrokActivity at each get(), as the platform asks ComponentFactory for one. */
    @JvmField val grokActivityProvider: Provider<Activity> = Provider { GrokActivity(providerStore.get()) }
}
