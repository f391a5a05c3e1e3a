package co.fentetia.ui.text

import android.widget.TextView
import co.fentetia.view.extension.setTextOrHide

/**
 * Binds an optional text to a view: the view shows only when there is a text (view.extension's setTextOrHide).
 */
object TextBinder {
    fun bindText(view: TextView, text: CharSequence?) {
        view.setTextOrHide(text)
    }
}
