// Stand-in for Firebase Remote Config's RemoteConfigComponent (Firebase is not served). No config.
package com.google.firebase.remoteconfig

/**
 * Empty, unlike Firebase's class, which builds and holds the app's remote config instances.
 */
class RemoteConfigComponent
