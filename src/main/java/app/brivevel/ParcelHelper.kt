package app.brivevel

/** The data-controls settings' way out (BriveVelSettingsComponent's settingsRepository): back to the page below. */
class ParcelHelper(val onNavigateBack: () -> Unit)
