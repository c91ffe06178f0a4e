// Stand-in for Firebase Performance's FirebasePerformance (Firebase is not served): it keeps what it
// was built with and records no traces.
package com.google.firebase.perf

import com.google.android.datatransport.TransportFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.remoteconfig.RemoteConfigComponent

/**
 * Only holds what it is built with, while Firebase Performance's class also sets up tracing from
 * these parts.
 */
class FirebasePerformance(
    val firebaseApp: FirebaseApp,
    val remoteConfigComponent: Provider<RemoteConfigComponent>,
    val firebaseInstallations: FirebaseInstallationsApi,
    val transportFactory: Provider<TransportFactory>,
    val remoteConfigManager: RemoteConfigManager,
    val configResolver: ConfigResolver,
    val sessionManager: SessionManager,
)
