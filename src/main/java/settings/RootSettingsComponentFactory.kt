package settings

import app.grok.settings.GrokSettingsDependencies

/** Builds the settings component (app.grok.settings.GrokSettingsComponent). */
class RootSettingsComponentFactory(@JvmField val dependencies: GrokSettingsDependencies)
