/*
 * Suppliers chosen by kind. Kind 0 yields a fresh random UUID string on each call, and every other
 * kind yields null.
 */
package app.compose

import java.util.UUID

class ValueSupplier(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val UUID_SUPPLIER = ValueSupplier(0)

        @JvmField
        val NULL_SUPPLIER = ValueSupplier(1)

        @JvmField
        val NULL_SUPPLIER_TWO = ValueSupplier(2)
    }
}
