package co.fentetia.view.extension

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes

/**
 * The resource (a style, drawable or dimension) that the view's theme sets for [attr], or 0 when
 * the theme does not set it.
 */
fun View.resolveThemeResourceId(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}

/** [resolveThemeResourceId] against [view]'s theme, in the form that the screens call. */
fun resolveThemeResourceId(@AttrRes attr: Int, view: View): Int = view.resolveThemeResourceId(attr)
