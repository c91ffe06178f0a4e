/*
 * Turns an incoming link into sign-in arguments with loginArgsOf, then onLoginLink delivers them
 * to the login screen on top of the root stack or resets the stack to a new one.
 */
package app.grok2

import android.net.Uri
import app.auth.GrokLoginArgs
import com.arkivanov.decompose.router.stack.replaceAll

/**
 * The login arguments a sign-in callback link carries (its query's code, state, error and
 * sessionCookie, as the web sign-in sends the browser back to the app), or null for another link:
 * a callback is the oauth redirect's, or carries a code with its state, or a session cookie.
 */
fun loginArgsOf(url: String): GrokLoginArgs? {
    val uri = Uri.parse(url)
    // Opaque links such as mailto: have no query, and getQueryParameter throws on them.
    if (!uri.isHierarchical) return null
    val args = GrokLoginArgs(
        code = uri.getQueryParameter("code"),
        state = uri.getQueryParameter("state"),
        error = uri.getQueryParameter("error"),
        sessionCookie = uri.getQueryParameter("sessionCookie"),
    )
    // On another host, ?code=1 alone is no callback, while ?code=1&state=2 is.
    val callback = uri.host == "oauth" || (args.code != null && args.state != null) || args.sessionCookie != null
    return args.takeIf { callback && it != GrokLoginArgs() }
}

/** A sign-in callback reaches the login screen that began it, or a new one in place of the stack. */
fun DefaultGrokComponent.onLoginLink(args: GrokLoginArgs) {
    // Only the top screen is checked, so a Login lower in the stack is dropped with the rest.
    when (val active = childStack.value.active.instance) {
        is GrokComponent.Child.Login -> active.component.applyLoginArgs(args)
        else -> stackNavigation.replaceAll(Login(args))
    }
}
