package co.fentetia.legacy.markup

import android.content.Context
import android.util.AttributeSet
import co.fentetia.views.markup.GenericMarkupTextView

/**
 * A TextView that converts marked-up content to interactive spans in Tala / to showing Tala's style
 * Links are sent through Tala's [TalaMarkupLinksProcessor] for processing their contents
 */
class MarkupTextView(
    context: Context,
    attrs: AttributeSet?
) : GenericMarkupTextView(context, attrs) {
    /**
     * Every link click goes to a processor with no listeners, so both processed and unprocessed
     * outcomes are dropped.
     */
    init {
        linkClickListener = TalaMarkupLinksProcessor.createWithListeners(context)
    }
}
