package brivevel

import delegate.DelegateFactories

/** Builds the data-controls settings component (app.brivevel.BriveVelSettingsComponent). */
class BriveVelComponentFactory(@JvmField val dependencies: DelegateFactories)
