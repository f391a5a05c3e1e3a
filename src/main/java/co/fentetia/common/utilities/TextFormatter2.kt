package co.fentetia.common.utilities

import android.widget.TextView
import androidx.annotation.StyleRes
import co.fentetia.common.utilities.TextViewUtils.createColoredText

/** Text formatting that the screens call under this name (the first commit lacks the class). */
object TextFormatter2 {

    /** Shows [text] in [textView] with [highlight], where it first appears in it, in [highlightStyle]. */
    fun setHighlightedText(textView: TextView, text: String, highlight: String, @StyleRes highlightStyle: Int) {
        textView.text = text.createColoredText(coloredText = highlight, context = textView.context, resId = highlightStyle)
    }
}
