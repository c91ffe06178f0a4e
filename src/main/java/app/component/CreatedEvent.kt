/*
 * Immutable event recording that a component was created, carrying its configuration, a possibly
 * null instance and its key. Equality, hashing and toString all cover the same three fields, so
 * two events with equal fields count as the same event.
 */
package app.component

class CreatedEvent(private val configuration: Any, private val instance: Any?, private val key: Any) :
    ComponentEvent() {

    override fun getKey(): Any =
        key

    override fun getConfiguration(): Any =
        configuration

    override fun getInstance(): Any? =
        instance

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatedEvent) return false

        if (configuration != other.configuration) return false
        if (instance != other.instance) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = configuration.hashCode()
        // A null instance contributes 0, so a null instance and an instance whose hash is 0 hash
        // alike.
        result = 31 * result + (instance?.hashCode() ?: 0)
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String =
        "Created(configuration=$configuration, instance=$instance, key=$key)"
}
