package co.fentetia.kotlinextensions

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Shows the drawable at the start of the text (end, top and bottom stay empty). */
fun TextView.setDrawableStart(@DrawableRes drawable: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
}
