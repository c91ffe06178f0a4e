package grok.history

/** The history root's way out: the history page's callbacks (a tapped conversation or media item, close). */
typealias HistoryRootCallbacks = navigation.HistoryCallbacks
