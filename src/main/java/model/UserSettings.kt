package model

/** The user's privacy switches as the data-controls settings (app.brivevel) name them. */
typealias UserSettings = GrokUserSettings
