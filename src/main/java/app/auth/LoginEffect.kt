package app.auth

/** What the login component asks its screen to do once; it sends these over getNavigator(). */
sealed class LoginEffect

/** A credential could not be read or exchanged: the screen reports a network error. */
data object NetworkErrorEffect : LoginEffect()

/**
 * Signed in with the notification-request gate on: the screen asks for the notification
 * permission and then calls onNotificationsStatusChanged, which navigates on.
 */
data object NotificationPermissionEffect : LoginEffect()

/** A sign-in failed for another reason (no account to offer, say): the screen reports an error. */
data object GenericErrorEffect : LoginEffect()
