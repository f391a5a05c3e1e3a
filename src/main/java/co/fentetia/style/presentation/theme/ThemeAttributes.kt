package co.fentetia.style.presentation.theme

import android.content.Context
import android.util.TypedValue

/** Reads resource ids from the current theme (written from its callers). */
object ThemeAttributes {
    /** The resource id that [attr] names in the context's theme, or [defaultResId] where the theme sets none. */
    fun resolveResourceId(context: Context, attr: Int, defaultResId: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) value.resourceId else defaultResId
    }
}
