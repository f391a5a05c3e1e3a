/*
 * Wraps text in a SpannableString. The companion extension styles start..end with a text
 * appearance, exclusive at both edges, so text added at either edge stays unstyled.
 */
package co.fentetia.common.utilities

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

class TextDecorator(
    private val context: Context,
    text: CharSequence,
    private val start: Int,
    private val end: Int
) {
    val spannable = SpannableString(text)
    companion object {

        fun TextDecorator.applyTextAppearance(resId: Int) {
            spannable.setSpan(
                TextAppearanceSpan(context, resId),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
