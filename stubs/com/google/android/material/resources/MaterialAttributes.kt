// Stands for Material Components' MaterialAttributes (Android material is not served): resolving a
// theme attribute, with the members the app calls.
package com.google.android.material.resources

import android.content.Context
import android.util.TypedValue

object MaterialAttributes {
    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolve(context: Context, attributeResId: Int): TypedValue? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attributeResId, typedValue, true)) typedValue else null
    }

    /** The attribute's value in the context's theme; throws when the theme does not set it. */
    @JvmStatic
    fun resolveTypedValueOrThrow(context: Context, attributeResId: Int, errorMessageComponent: String?): TypedValue =
        resolve(context, attributeResId) ?: throw IllegalArgumentException(
            "$errorMessageComponent requires a value for the ${context.resources.getResourceName(attributeResId)} attribute to be set in your app theme. " +
                "You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
        )
}
