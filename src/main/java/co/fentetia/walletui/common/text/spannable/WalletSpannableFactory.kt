package co.fentetia.walletui.common.text.spannable

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * The wallet screens' texts with a part that acts (in no file of the first commit; written from the credit benefits
 * details' and the path to approval's calls): the text of [textResId] with its first occurrence of the text of [actionableTextResId] clickable,
 * underlined in the link colour when [useUrlAccent] is set.
 */
class WalletSpannableFactory @Inject constructor(private val context: Context) {

    fun createActionableSpannable(
        @StringRes textResId: Int,
        @StringRes actionableTextResId: Int,
        useUrlAccent: Boolean,
        onClick: () -> Unit,
    ): SpannableString {
        val text = context.getString(textResId)
        val actionable = context.getString(actionableTextResId)
        val spannable = SpannableString(text)
        val start = text.indexOf(actionable)
        if (start < 0) return spannable
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(paint: TextPaint) {
                if (useUrlAccent) super.updateDrawState(paint)
            }
        }, start, start + actionable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
