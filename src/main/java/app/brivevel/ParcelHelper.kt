package app.brivevel

/**
 * The data-controls settings' ways out (BriveVelSettingsComponent's settingsRepository): back to the
 * page below, and the app's start once the session is cleared.
 */
class ParcelHelper(val onNavigateBack: () -> Unit, val onSessionCleared: () -> Unit)
