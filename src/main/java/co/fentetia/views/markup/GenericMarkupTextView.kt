package co.fentetia.views.markup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Spans hold the click listener captured at parse time, so changing the listener re-parses the
 * text.
 */
open class GenericMarkupTextView : AppCompatTextView {
    private var originalText: CharSequence? = null
    private val parser = MarkupParser()

    var linkClickListener: Markup.SpanClicksListener? = null
        @JvmName("assignLinkClickListener") set(value) {
            field = value
            // Re-running setText rebuilds every span with the new listener.
            text = originalText
        }

    /** The listener's setter under the name that the screens call. */
    fun setLinkClickListener(listener: Markup.SpanClicksListener?) {
        linkClickListener = listener
    }

    var linkDecorator: Markup.LinksDecorator?
        get() = null
        set(value) {
            text = originalText
        }

    constructor(context: Context) : super(context) {
        // LinkMovementMethod lets clickable spans in the text react to taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        originalText = text

        var modified: CharSequence?
        // The parser is still null while the super constructor sets the initial text
        if (parser == null) {
            modified = text
        } else {
            val textString = text?.toString() ?: ""
            val clickListener = linkClickListener

            // Text without "[" can hold no markup, so it skips the scan.
            if (!TextUtils.isEmpty(textString) && textString.contains("[")) {
                var start = 0
                val stringBuilder = StringBuilder()
                val positions = mutableListOf<Pair<Int, Int>>()
                val spans = mutableListOf<MarkupParserSpan>()
                while (true) {
                    // Find first occurrence of [, ] and (
                    var startLabel = textString.indexOf("[", start)
                    var endLabel = textString.indexOf("]", startLabel)
                    var startValue = textString.indexOf("(@", endLabel)
                    var endValue = textString.indexOf(")", startValue)

                    // A span needs all four markers found in order after start, "(@" right after "]".
                    if (startLabel != -1 && endLabel != -1 && startValue == endLabel + 1 && endValue != -1) {
                        // Special span
                        val value = textString.substring(startValue + 2, endValue)
                        // Append stripped text before the span to the clean text
                        stringBuilder.append(textString.substring(start, startLabel))
                        // Calculate new span positions
                        val clear_start_label = stringBuilder.length
                        // Append the label text
                        stringBuilder.append(textString.substring(startLabel + 1, endLabel))
                        // endLabel - 1 - startLabel is the label length, so this is the exclusive
                        // end. For "[here]" at 4..9, the label runs from 4 to 4 + 4 = 8.
                        val clear_end_label = clear_start_label + (endLabel - 1 - startLabel)
                        // Save span data
                        positions.add(Pair(clear_start_label, clear_end_label))
                        spans.add(MarkupParserSpan(clickListener, value))
                        // Start looking from this position
                        start = endValue + 1
                    } else {
                        // A "[" with no complete span right after it is copied as-is, and the
                        // scan goes on after it.
                        if (startLabel != -1) {
                            stringBuilder.append(textString.substring(start, startLabel + 1))
                            start = startLabel + 1
                        } else {
                            // No more parseable spans in this buffer
                            break
                        }
                    }
                    // Stops as soon as no "[" is left after start. The rest is appended below.
                    if (textString.indexOf("[", start) == -1) {
                        // No more parseable spans in this buffer
                        break
                    }
                }

                // Keeps the plain text after the last span or malformed part.
                if (start < textString.length) {
                    stringBuilder.append(textString.substring(start))
                }

                val clear = stringBuilder.toString()
                modified = SpannableString(clear)

                var a = 0
                while (a < spans.size) {
                    val startPos = positions[a].first
                    val endPos = positions[a].second
                    // Positions refer to the stripped text, not the input. EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at either edge out of the span.
                    modified.setSpan(spans[a], startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    a++
                }
            } else {
                modified = SpannableString(textString)
            }
        }

        super.setText(modified, type)
    }
}
