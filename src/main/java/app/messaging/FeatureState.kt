package app.messaging

/** A switch that BorderedSurface.isFlagEnabled reads; nothing turns it on. */
object FeatureState {
    @JvmField
    var enabled: Boolean = false
}
