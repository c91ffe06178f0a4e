/*
 * Supplies GrokAnalyticsImpl to Dagger as a plain Factory, then links it into the satisfaction
 * manager so that the two refer to each other. Each get() on this class builds a new analytics
 * object.
 */
package config

import analytics.GrokAnalyticsImpl
import analytics.Satisfaction
import analytics.SatisfactionManager
import android.content.Context
import app.credentials.CredentialRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the app's analytics and remote configuration (GrokAnalyticsImpl, the graph's
 * configProvider) in the login scope, with the app context, the credentials and the
 * user-satisfaction counter.
 */
class ConfigRepositoryProvider(
    private val loginScope: Provider<*>,
    private val context: dagger.internal.Provider<*>,
    private val credentialsRepository: Provider<*>,
    private val satisfaction: Provider<*>,
) : Factory<GrokAnalyticsImpl> {
    /**
     * The constructor gets the satisfaction first, and only then is the built analytics set on the
     * manager. When the satisfaction is some other Satisfaction, the as? check skips that step. A
     * provider of the wrong type throws ClassCastException at the casts.
     */
    override fun get(): GrokAnalyticsImpl =
        GrokAnalyticsImpl(
            loginScope.get() as CoroutineScope,
            context.get() as Context,
            credentialsRepository.get() as CredentialRepository,
            satisfaction.get() as Satisfaction,
        ).also { analytics ->
            // The satisfaction manager reports and reads its config through the analytics it counts for.
            (satisfaction.get() as? SatisfactionManager)?.let { it.grokAnalytics = analytics; it.grokConfig = analytics }
        }
}
