package co.fentetia.ui.view

import android.util.TypedValue
import android.widget.TextView

/**
 * Gives a text that acts as a link (an underlined action, as the add funds instructions' copy) the theme's accent
 * colour (in no file of the first commit; written from that call).
 */
fun TextView.applyStyle() {
    val colour = TypedValue()
    if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, colour, true)) setTextColor(colour.data)
}
