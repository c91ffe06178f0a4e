// Stand-in for Firebase Performance's ConfigResolver (Firebase is not served).
package com.google.firebase.perf.config

/**
 * Empty, unlike Firebase Performance's ConfigResolver, which resolves its settings.
 */
class ConfigResolver
