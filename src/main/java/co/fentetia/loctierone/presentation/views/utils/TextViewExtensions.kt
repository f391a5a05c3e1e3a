package co.fentetia.loctierone.presentation.views.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import co.fentetia.views.util.DisplayText
import co.fentetia.views.util.resolveText

/** Shows a display text in the view (in no file; written from the screens' calls). */
fun TextView.setMessageText(message: DisplayText) {
    text = message.resolveText(context)
}

/** Shows a display text in the view with the values that it formats (its arguments) in the given colour. */
fun TextView.setMessageWithColor(message: DisplayText, color: Int) {
    val shown = SpannableString(message.resolveText(context))
    if (message is DisplayText.ResourceDisplayText) {
        message.args.map { it.resolveText(context) }.filter { it.isNotEmpty() }.forEach { value ->
            val start = shown.indexOf(value)
            if (start >= 0) shown.setSpan(ForegroundColorSpan(color), start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = shown
}

/** Shows a display text in the view. */
fun TextView.setMessage(message: DisplayText) = setMessageText(message)
