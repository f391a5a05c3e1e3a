package extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The text with its amounts (a run of digits, with an optional leading currency sign and the
 * separators inside it) set apart from the rest (no file held it; written from the Mexican
 * payment-received sheet's call). The CookieRun face is in no file: bold stands in for it.
 */
fun String.convertAmountFontsToCookieRun(): CharSequence = SpannableString(this).apply {
    Regex("""\p{Sc}?\d[\d.,]*\d|\p{Sc}?\d""").findAll(this@convertAmountFontsToCookieRun).forEach {
        setSpan(StyleSpan(Typeface.BOLD), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
