// Stand-in for decompose-android's main-thread check (an AAR that is not served). The JVM jar finds
// its checker through ServiceLoader, and the one extensions-compose-jvm registers (Swing's event
// thread) calls Android's main thread a background one, so navigation from it would be dropped.
// This one asks Android's main looper, as Decompose does on Android; the build registers it from
// stubs/META-INF/services, ahead of the libraries' on the class path.
package com.arkivanov.decompose.mainthread

import android.os.Looper

@OptIn(com.arkivanov.decompose.InternalDecomposeApi::class)
class LooperMainThreadChecker : MainThreadChecker {
    override fun isMainThread(): Boolean = Looper.getMainLooper().isCurrentThread
}
