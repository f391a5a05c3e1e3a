package co.fentetia.ui.text

import android.widget.TextView
import androidx.annotation.StyleRes

/** Gives the text view the text appearance [style] (in no file; written from the older cards' calls). */
fun TextView.setTextStyle(@StyleRes style: Int) = setTextAppearance(style)

/** [setTextStyle] under the name that the fund card's instructions card calls. */
fun TextView.setTextAppearanceCompat(@StyleRes style: Int) = setTextStyle(style)
