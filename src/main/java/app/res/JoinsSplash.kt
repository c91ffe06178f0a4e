// Join of the renamed Material attribute helper (GUIDE.md): passes straight on.
package app.res

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent) */
fun resolveTypedValueOrThrow(errorMessageComponent: String?, attributeResId: Int, context: Context): TypedValue =
    MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent)
