package homescreen

import app.grok.settings.GrokSettingsDependencies

/** Builds the home component (grok.home.GrokHomeComponent). */
class HomeComponentFactory(@JvmField val dependencies: GrokSettingsDependencies)
