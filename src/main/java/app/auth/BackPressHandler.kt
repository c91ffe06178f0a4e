/*
 * Keeps the back press on the login screen, which the root stack leaves nothing behind.
 */
package app.auth

import com.arkivanov.essenty.backhandler.BackCallback

/**
 * The login component's back callback. The root puts Login alone on its stack (replaceAll), so
 * there is no screen to go back to: the login screen keeps the back press.
 */
internal class BackPressHandler(private val component: AuthViewModel) : BackCallback() {
    /**
     * An empty body consumes the back press without any other effect.
     */
    override fun onBack() {}
}
