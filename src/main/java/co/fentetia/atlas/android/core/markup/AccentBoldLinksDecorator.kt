/*
 * Applies the accent color and bold weight to a character range of a spannable string, which is
 * the styling this markup links decorator supplies.
 */
package co.fentetia.atlas.android.core.markup

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import mx.com.tala.R

internal class AccentBoldLinksDecorator(
    activity: FragmentActivity
) : MarkupParserContract.LinksDecorator {

    /**
     * Resolved once when the decorator is built, then reused for every span it applies.
     */
    private val accentColor = activity.getColor(R.color.primary_accent)

    override fun applyAccentBoldStyle(string: SpannableString, start: Int, end: Int) {
        // Both spans are exclusive at each end, so text inserted right at either edge of the range
        // does not take on the accent or bold style.
        string.setSpan(ForegroundColorSpan(accentColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
