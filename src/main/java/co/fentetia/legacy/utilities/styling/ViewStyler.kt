package co.fentetia.legacy.utilities.styling

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Gives a view that the code builds the text style that a layout would give it (no file held it;
 * written from the KYC photo preview's checklist).
 */
object ViewStyler {
    @JvmStatic
    fun applyStyle(view: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(view, style)
}
