/*
 * Check box whose label accepts the same `[label](@tag)` markup. setText stores the raw text,
 * parses it through MarkupLinksParser with the current listeners and passes the result up.
 * Changing a listener re-sets the stored text so that new spans capture it.
 * CheckBoxLinkMovementMethod turns a touch into a text offset and acts only on ACTION_DOWN and
 * ACTION_UP.
 */
package co.fentetia.atlas.android.core.markup

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import co.fentetia.atlas.android.core.markup.MarkupParserContract.KnownSpanClicksListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.LinksDecorator
import co.fentetia.atlas.android.core.markup.MarkupParserContract.UnknownSpanClicksListener

class MarkupCheckBox : AppCompatCheckBox {

    private val linksParser: MarkupLinksParser? = MarkupLinksParser(context)
    private var markupText: CharSequence? = null
    /**
     * Spans hold the listener they were built with, so setting a listener re-parses markupText to
     * rebuild them.
     */
    var knownLinkClickListener: KnownSpanClicksListener? = null
        set(value) {
            field = value
            text = markupText
        }
    private var unknownLinkClickListener: UnknownSpanClicksListener? = null
        set(value) {
            field = value
            text = markupText
        }
    private var linkDecorator: LinksDecorator?
        get() = null
        set(value) {
            text = markupText
        }

    constructor(context: Context) : super(context) {
        // One shared object serves every MarkupCheckBox. It keeps no per-view state, and all data
        // comes from the widget and buffer arguments.
        movementMethod = CheckBoxLinkMovementMethod
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        movementMethod = CheckBoxLinkMovementMethod
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        movementMethod = CheckBoxLinkMovementMethod
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        markupText = text

        // The parser is still null while the superclass constructor sets the initial text
        val parser = linksParser
        val parsedMarkup = if (parser != null && text != null) {
            parser.parseMarkup(text, knownLinkClickListener, unknownLinkClickListener)
        } else {
            text
        }
        super.setText(parsedMarkup, type)
    }

    object CheckBoxLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            // Any other action, such as MOVE or CANCEL, falls through to return false without
            // touching the selection.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                val eventX = event.x.toInt()
                val eventY = event.y.toInt()

                // Converts view coordinates to layout coordinates by subtracting the total padding
                // and then adding the scroll offset. For example, x=60 with totalPaddingLeft 48
                // and scrollX 0 lands 12 px into the text.
                val localX = eventX - widget.totalPaddingLeft
                val localY = eventY - widget.totalPaddingTop

                val scrolledX = widget.scrollX + localX
                val scrolledY = widget.scrollY + localY

                val layout = widget.layout

                // The vertical position selects a line, and the horizontal position selects the
                // nearest character offset on that line.
                val line = layout.getLineForVertical(scrolledY)
                val off = layout.getOffsetForHorizontal(line, scrolledX.toFloat())

                // A zero-length query also matches a span that starts or ends exactly at off. Only
                // the first match is used.
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)

                return if (links.isNotEmpty()) {
                    when (action) {
                        MotionEvent.ACTION_UP -> {
                            // The click fires on UP. The DOWN that came before it only highlighted
                            // the span.
                            links[0].onClick(widget)
                        }
                        MotionEvent.ACTION_DOWN -> {
                            // Selecting the span's range highlights the link while the finger is
                            // down.
                            Selection.setSelection(
                                buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]),
                            )
                        }
                    }
                    true
                } else {
                    // A touch that misses every link clears any leftover highlight. It then
                    // returns false, so this method does not claim the event.
                    Selection.removeSelection(buffer)
                    false
                }
            }
            return false
        }
    }
}
