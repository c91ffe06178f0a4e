// Stand-in for androidx.core.app.AppComponentFactory (androidx core, an AAR that is not served).
// Like the real one it is an android.app.AppComponentFactory (API 28+) whose instantiate* calls
// hand on to the *Compat members, so the platform (and Robolectric, which reads the manifest's
// android:appComponentFactory) reaches the app's overrides. Only the members the app overrides.
package androidx.core.app

import android.app.Activity
import android.app.Application
import android.content.Intent

open class AppComponentFactory : android.app.AppComponentFactory() {

    // On a device the factory only ever sees the manifest's Application; Robolectric also hands it a
    // test's @Config(application = android.app.Application::class), which is made directly here,
    // as the platform's default factory would, so the app's factory meets only its own Application.
    final override fun instantiateApplication(cl: ClassLoader, className: String): Application =
        if (className == Application::class.java.name) Application()
        else instantiateApplicationCompat(cl, className)

    final override fun instantiateActivity(cl: ClassLoader, className: String, intent: Intent?): Activity =
        instantiateActivityCompat(cl, className, intent)

    open fun instantiateApplicationCompat(cl: ClassLoader, className: String): Application =
        Class.forName(className, false, cl).asSubclass(Application::class.java).getDeclaredConstructor().newInstance()

    open fun instantiateActivityCompat(cl: ClassLoader, className: String, intent: Intent?): Activity =
        Class.forName(className, false, cl).asSubclass(Activity::class.java).getDeclaredConstructor().newInstance()
}
