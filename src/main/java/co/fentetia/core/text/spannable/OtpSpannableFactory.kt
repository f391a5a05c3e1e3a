package co.fentetia.core.text.spannable

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import javax.inject.Inject

/** Builds the OTP screens' texts that set a part of them (the address that a code goes to) in bold. */
class OtpSpannableFactory @Inject constructor() {

    /** [text] with its first [highlighted] part in bold; [text] as it is when it doesn't hold it. */
    fun create(text: String, highlighted: String): CharSequence {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlighted)
        if (highlighted.isNotEmpty() && start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
