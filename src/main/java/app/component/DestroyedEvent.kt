/*
 * Immutable event recording that a component was destroyed, identified by its configuration and
 * key. It never carries an instance, and equality and hashing cover only the configuration and
 * key.
 */
package app.component

class DestroyedEvent(private val configuration: Any, private val key: Any) :
    ComponentEvent() {

    override fun getKey(): Any =
        key

    override fun getConfiguration(): Any =
        configuration

    /**
     * Always null, because a destroyed component has no instance to expose.
     */
    override fun getInstance(): Any? =
        null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestroyedEvent) return false

        if (configuration != other.configuration) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = configuration.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String =
        "Destroyed(configuration=$configuration, key=$key)"
}
