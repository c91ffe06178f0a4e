/*
 * Declares the root stack's configuration type, with its one landing value and its serializer.
 */
package app.navigation

import kotlinx.serialization.KSerializer

/** The arguments the root stack (DefaultGrokStack) starts from; Landing is the only one. */
sealed interface GrokRootNavigationArgs {
    companion object {
        /**
         * It is written by hand so that callers can write GrokRootNavigationArgs.serializer().
         */
        fun serializer(): KSerializer<GrokRootNavigationArgs> = GrokRootNavigationArgsCompanion.serializer()
    }
}

/** Start at the landing: the root decides where the app goes from there. */
data object GrokLandingArgs : GrokRootNavigationArgs

/** The root stack's initial configuration. */
typealias RootInitial = GrokLandingArgs
