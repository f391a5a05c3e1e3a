package co.fentetia.view.extension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Resolves the given theme attribute and returns its data value.
 */
fun Context.resolveThemeData(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs true follows references, so data holds the final value.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}
