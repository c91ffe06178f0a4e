package app.grok2

import android.net.Uri
import app.auth.GrokLoginArgs
import com.arkivanov.decompose.router.stack.replaceAll

/**
 * The login arguments a sign-in callback link carries (its query's code, state, error and
 * sessionCookie, as the web sign-in sends the browser back to the app), or null for a link that
 * carries none of them.
 */
fun loginArgsOf(url: String): GrokLoginArgs? {
    val uri = Uri.parse(url)
    if (!uri.isHierarchical) return null
    val args = GrokLoginArgs(
        code = uri.getQueryParameter("code"),
        state = uri.getQueryParameter("state"),
        error = uri.getQueryParameter("error"),
        sessionCookie = uri.getQueryParameter("sessionCookie"),
    )
    return args.takeIf { it != GrokLoginArgs() }
}

/** A sign-in callback reaches the login screen that began it, or a new one in place of the stack. */
fun DefaultGrokComponent.onLoginLink(args: GrokLoginArgs) {
    when (val active = childStack.value.active.instance) {
        is GrokComponent.Child.Login -> active.component.applyLoginArgs(args)
        else -> stackNavigation.replaceAll(Login(args))
    }
}
