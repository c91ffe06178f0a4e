package util

import android.content.Context
import java.util.Locale

/** Locale helpers for the analytics user. */
object Dialog {
    /** The first locale of the device's configuration. */
    @JvmStatic
    fun getPhoneLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /** The locale as a language tag, e.g. "en-US". */
    @JvmStatic
    fun getPhoneLocaleCode(locale: Locale): String = locale.toLanguageTag()
}
