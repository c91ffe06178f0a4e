package repository

import analytics.AnalyticsTracker
import app.network.ApiService
import app.remote.CredentialsManager

/**
 * The repository app.search.SearchRepositoryProvider builds for kind 1 (the voice component's
 * settings source): it holds the analytics, the credentials and the gRPC service it is built from;
 * its caller reads nothing else from it.
 */
class SearchRepositoryImpl(
    val analytics: AnalyticsTracker,
    val credentials: CredentialsManager,
    val api: ApiService,
)
