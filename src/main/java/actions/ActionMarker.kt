package actions

/** Marks ZeroArgCallback's constructor that builds its kind 4. */
object ActionMarker
