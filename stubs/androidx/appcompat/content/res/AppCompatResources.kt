// Stand-in for androidx.appcompat.content.res.AppCompatResources (appcompat, an AAR that is not
// served). Only getDrawable, which hands on to the platform's Context.getDrawable.
package androidx.appcompat.content.res

import android.content.Context
import android.graphics.drawable.Drawable

object AppCompatResources {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
}
