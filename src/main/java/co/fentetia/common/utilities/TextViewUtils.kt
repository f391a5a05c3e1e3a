package co.fentetia.common.utilities

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import co.fentetia.common.utilities.TextDecorator.Companion.applyTextAppearance
import androidx.core.text.HtmlCompat

@Suppress("unused", "MemberVisibilityCanBePrivate", "HardCodedStringLiteral")
object TextViewUtils {

    /** Shows [text] in [textView], as the older screens set their texts. */
    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /** Gives [textView] the text appearance [style] (written from the older cards' calls). */
    @JvmStatic
    fun setTextAppearance(textView: TextView, style: Int) = textView.setTextAppearance(style)

    /** [text] read as HTML, its links as clickable spans (shown with a LinkMovementMethod). */
    fun toClickable(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** [text] with the first occurrence of [coloredText] in the colour [colorRes]. */
    fun coloredTextToSpannable(text: String, coloredText: String, context: Context, colorRes: Int): SpannableString {
        val start = text.indexOf(coloredText)
        return SpannableString(text).apply {
            if (start != -1) setSpan(ForegroundColorSpan(context.getColor(colorRes)), start, start + coloredText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // For creating custom list with bullets with support to custom color and radius
    fun createBulletList(
        items: List<String>,
        color: Int?,
        radius: Int?,
        gapWidth: Int
    ): SpannableString {
        val spanBuilder = SpannableStringBuilder()
        var end = 0
        // lastIndex is -1 for an empty list, so the loop doesn't run and the result is empty.
        val listSize = items.lastIndex
        for ((index, item) in items.withIndex()) {
            // Every item but the last one is followed by two HTML line breaks
            val itemText = if (index == listSize) {
                item
            } else {
                item + "<br>" + "<br>"
            }
            // end is where this item starts. If appended sequences are 3 and 5 characters long,
            // the bullets cover 0–3 and 3–8.
            val itemSequence = HtmlCompat.fromHtml(itemText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            spanBuilder.append(itemSequence)
            // Bullets with a custom radius need API 28 (P). Below that, or without a radius, only
            // the color is kept.
            val total: BulletSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && color != null && radius != null) {
                BulletSpan(gapWidth, color, radius)
            } else if (color != null) {
                BulletSpan(gapWidth, color)
            } else {
                BulletSpan(gapWidth)
            }
            spanBuilder.setSpan(total, end, itemSequence.length + end, 0)
            end += itemSequence.length
        }
        return SpannableString.valueOf(spanBuilder)
    }


    fun setTextWithIcon(
        context: Context,
        textView: TextView,
        string: String,
        iconRes: Int?,
    ) {
        // The icon takes the place of the first character of the text
        if (iconRes != null) {
            val spannableString = SpannableString(string)
            val image = context.getDrawable(iconRes)
            image?.setBounds(
                0,
                0,
                image.intrinsicWidth,
                image.intrinsicHeight
            )
            val span = ImageSpan(image!!, DynamicDrawableSpan.ALIGN_BOTTOM)
            // The icon replaces character 0, which is no longer shown. An empty string has no
            // range 0–1, so setSpan throws.
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        } else {
            textView.text = string
        }
    }

    fun setHighlightedText(
        view: TextView,
        highlightedText: String,
        text: String,
        resId: Int
    ) {
        // The highlight is placed first, so indexOf finds it at 0 and the colored range is 0 to
        // highlightedText.length.
        val text = highlightedText + " " + text
        val spannable = text.createColoredText(
            coloredText = highlightedText,
            context = view.context,
            resId = resId
        )
        view.text = spannable
    }

    /**
     * The text of [textRes] with the first occurrence of [linkRes]'s text as a link in the
     * [linkStyle] text appearance; a tap on it calls [onClick]. The TextView needs a link movement
     * method for the tap to reach the link.
     */
    fun buildLinkText(context: Context, textRes: Int, linkRes: Int, linkStyle: Int, onClick: () -> Unit): SpannableString {
        val text = context.getString(textRes)
        val link = context.getString(linkRes)
        val spannable = SpannableString(text)
        val start = text.indexOf(link)
        if (start != -1) {
            val end = start + link.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(TextAppearanceSpan(context, linkStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun createLinkWithActionWithSameTextColor(
        text: String,
        action: () -> Unit,
        linkedWord: String,
        color: Int
    ): SpannableString {

        val hyperlink = SpannableString(text)
        // Only the first occurrence is linked. If linkedWord is absent, the text comes back with
        // no spans.
        val start = text.indexOf(linkedWord)
        val end = start + linkedWord.length

        if (start != -1) {

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            }

            hyperlink.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val underlineSpan = UnderlineSpan()
            hyperlink.setSpan(
                underlineSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val styleSpan = StyleSpan(Typeface.BOLD)
            hyperlink.setSpan(
                styleSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The given color gets its own span over the same range as the click, underline and
            // bold spans.
            val colorSpan = ForegroundColorSpan(color)
            hyperlink.setSpan(
                colorSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return hyperlink
    }

    fun String.createColoredText(
        coloredText: String,
        context: Context,
        resId: Int
    ): SpannableString {
        // If coloredText is absent, the text comes back uncoloured.
        val start = this.indexOf(coloredText)
        if (start == -1) return SpannableString(this)
        val end = this.indexOf(coloredText) + coloredText.length
        return this.createColoredText(
            start = start,
            end = end,
            context = context,
            resId = resId
        )
    }

    fun String.createColoredText(
        context: Context,
        resId: Int,
        start: Int,
        end: Int,
    ): SpannableString {
        val textDecorator = TextDecorator(
            context = context,
            text = this,
            start = start,
            end = end
        )
        textDecorator.applyTextAppearance(resId)
        return textDecorator.spannable
    }

    @JvmStatic
    fun fromHtmlCompat(text: String?): Spanned {
        // Null is rendered as an empty string, so callers always get a Spanned.
        text ?: let {
            return fromHtmlCompat("")
        }

        // From API 24 (N) the legacy mode is used. Older versions rely on HtmlTagHandler to draw
        // strike tags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text, null, HtmlTagHandler())
        }
    }
}

/**
 * Lower-cases the first letter of each word ("Disbursing To Mobile Wallet" gives "disbursing to
 * mobile wallet"); the rest of each word and the spaces stay as they are.
 */
fun String.decapitalizeAllWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.lowercaseChar() } }
