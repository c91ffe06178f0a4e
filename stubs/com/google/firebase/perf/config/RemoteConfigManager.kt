// Stand-in for Firebase Performance's RemoteConfigManager (Firebase is not served).
package com.google.firebase.perf.config

/**
 * Empty, unlike Firebase Performance's one, which fetches and caches remote config values.
 */
class RemoteConfigManager
