/*
 * Describes an enum for kotlinx.serialization. The kind is always ENUM, and element descriptors
 * are built lazily. Equality and hashing rest only on the serial name and the element names, so
 * separate descriptor objects for the same enum compare equal.
 */
package serializers

import app.scaffold.CardComposables
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class EnumDescriptor(serialName: String, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {

    override val kind: SerialKind
        get() = SerialKind.ENUM

    /**
     * Built by ElementsInitializer on first access through getElementDescriptor. An index outside
     * the element count throws from the array.
     */
    val elements: Lazy<Array<SerialDescriptor>> = CardComposables.createUnsafeLazy(ElementsInitializer(elementsCount, serialName, this))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        // Any ENUM-kind SerialDescriptor with the same serial name and the same element names
        // counts as equal, whatever its class.
        if (other.kind != SerialKind.ENUM) return false
        if (serialName != other.serialName) return false
        return elementNamesOf(this) == elementNamesOf(other)
    }

    override fun hashCode(): Int {
        val current = serialName.hashCode()
        // Folds the names as hash*31 + name.hashCode(), starting from 1, so the order of the names
        // changes the result.
        val namesHash = elementNames.fold(1) { currentHash, name ->
            currentHash * 31 + name.hashCode()
        }
        return current * 31 + namesHash
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor = elements.value[index]

    /**
     * Prints, for example, Color(RED, GREEN).
     */
    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}
