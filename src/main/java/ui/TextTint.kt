package ui

import android.widget.TextView
import theme.TextColor

/** Sets the text's colour to [color] (the first commit calls this and lacks it). */
fun TextView.tintText(color: TextColor) {
    setTextColor(color.argb)
}
