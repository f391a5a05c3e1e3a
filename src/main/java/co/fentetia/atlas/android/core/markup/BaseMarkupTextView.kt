/*
 * Text view base that shows `[label](@tag)` markup as clickable labels. Every setText passes
 * through MarkupLinksParser with the current listeners and hands the parsed result to the
 * superclass. The raw text is kept in markupText. Assigning a listener re-runs setText with that
 * stored text, so the spans are rebuilt.
 */
package co.fentetia.atlas.android.core.markup

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.atlas.android.core.markup.MarkupParserContract.KnownSpanClicksListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.LinksDecorator
import co.fentetia.atlas.android.core.markup.MarkupParserContract.UnknownSpanClicksListener

open class BaseMarkupTextView : AppCompatTextView {

    private val linksParser: MarkupLinksParser?
    private var markupText: CharSequence? = null

    /**
     * Spans capture their listeners when they are created. Re-setting the stored raw text
     * therefore rebuilds them with this new listener; spans built earlier keep the old one.
     */
    var knownLinkClickListener: KnownSpanClicksListener? = null
        set(value) {
            field = value
            text = markupText
        }
    var unknownLinkClickListener: UnknownSpanClicksListener? = null
        set(value) {
            field = value
            text = markupText
        }
    var linkDecorator: LinksDecorator?
        get() = null
        set(value) {
            text = markupText
        }

    constructor(context: Context) : super(context) {
        // LinkMovementMethod sends taps to the ClickableSpan under the touch. Without it the
        // accent-colored labels would be drawn but would not react to clicks.
        movementMethod = LinkMovementMethod.getInstance()
        linksParser = MarkupLinksParser(this.context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        movementMethod = LinkMovementMethod.getInstance()
        linksParser = MarkupLinksParser(this.context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        movementMethod = LinkMovementMethod.getInstance()
        linksParser = MarkupLinksParser(this.context)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The raw text is stored before parsing because parsing strips the markup. The parsed
        // result could not be parsed again when a listener changes.
        markupText = text

        // The parser is still null while the superclass constructor sets the initial text
        val parser = linksParser
        // A null text is passed through unchanged as null.
        val parsedMarkup = if (parser != null && text != null) {
            parser.parseMarkup(text, knownLinkClickListener, unknownLinkClickListener)
        } else {
            text
        }

        super.setText(parsedMarkup, type)
    }
}
