package app.expandable

/** What the model picker reports (OnModelClicked: a model was tapped). */
sealed interface ModelEvent
