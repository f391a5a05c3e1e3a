/*
 * A clickable span that passes its fixed text to the callback on each tap.
 */
package co.fentetia.common.utilities

import android.text.style.ClickableSpan
import android.view.View

class TextClickableSpan(private val callback: (String) -> (Unit), private val text: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback(text)
    }

}
