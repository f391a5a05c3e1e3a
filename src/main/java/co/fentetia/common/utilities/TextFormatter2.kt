package co.fentetia.common.utilities

import android.widget.TextView
import androidx.annotation.StyleRes
import co.fentetia.common.utilities.TextViewUtils.createColoredText

/** Text formatting that the screens call under this name (the first commit lacks the class). */
object TextFormatter2 {

    /** Shows [text] in [textView] with [highlight], where it first appears in it, in [highlightStyle]. */
    /** The texts of [textResIds], one a line, each with a bullet. */
    @JvmStatic
    fun formatBulletedList(context: android.content.Context, textResIds: List<Int>): CharSequence =
        android.text.SpannableStringBuilder().apply {
            textResIds.forEachIndexed { index, resId ->
                val start = length
                append(context.getString(resId))
                setSpan(android.text.style.BulletSpan(), start, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (index < textResIds.lastIndex) append("\n")
            }
        }

    /** [text] with its HTML markup applied, as the screens show a server's titles and names. */
    fun format(text: String): CharSequence = TextViewUtils.fromHtmlCompat(text)

    /**
     * The text of [textRes] with the first occurrence of [linkRes]'s text as a link in [colorRes], underlined when
     * [underline]; a tap on it calls [onClick] (the TextView needs a link movement method).
     */
    @JvmStatic
    fun buildLinkSpannable(context: android.content.Context, textRes: Int, linkRes: Int, colorRes: Int, underline: Boolean, onClick: () -> Unit): CharSequence {
        val text = context.getString(textRes)
        val link = context.getString(linkRes)
        val start = text.indexOf(link)
        return android.text.SpannableString(text).apply {
            if (start != -1) setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: android.view.View) = onClick()

                override fun updateDrawState(paint: android.text.TextPaint) {
                    paint.color = androidx.core.content.ContextCompat.getColor(context, colorRes)
                    paint.isUnderlineText = underline
                }
            }, start, start + link.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setHighlightedText(textView: TextView, text: String, highlight: String, @StyleRes highlightStyle: Int) {
        textView.text = text.createColoredText(coloredText = highlight, context = textView.context, resId = highlightStyle)
    }
}
