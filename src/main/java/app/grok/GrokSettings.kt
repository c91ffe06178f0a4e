package app.grok

import android.content.Context

/** The user's app settings (haptics, theme variant, voice) of the signed-in graph (ProviderFactory kind 9). */
class GrokSettings(val context: Context)
