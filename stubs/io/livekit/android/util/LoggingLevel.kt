// Stand-in for LiveKit's LoggingLevel (the SDK is not served).
package io.livekit.android.util

enum class LoggingLevel { VERBOSE, INFO, DEBUG, WARN, ERROR, WTF, OFF }
