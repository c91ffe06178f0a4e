// Stand-in for Firebase Performance's SessionManager (Firebase is not served).
package com.google.firebase.perf.session

/**
 * Empty, unlike Firebase Performance's one, which tracks the app's performance sessions.
 */
class SessionManager
