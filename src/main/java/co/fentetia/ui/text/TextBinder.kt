package co.fentetia.ui.text

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Binds an optional text to a view: the view shows only when there is a text.
 */
object TextBinder {
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        view.isVisible = !text.isNullOrEmpty()
    }
}
