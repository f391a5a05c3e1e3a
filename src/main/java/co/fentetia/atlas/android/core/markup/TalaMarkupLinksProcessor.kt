/*
 * Defines the base for markup click handling, which receives both known-span and unknown-span
 * parser callbacks and turns them into two abstract events. The companion factories build a
 * DefaultMarkupLinkClickListener from plain functions.
 */
package co.fentetia.atlas.android.core.markup

/**
 * A common class for any component that wishes to process links within the markup.
 */
internal abstract class TalaMarkupLinksProcessor(
    private val spanHandler: MarkupSpanHandler?
) : MarkupParserContract.KnownSpanClicksListener,
    MarkupParserContract.UnknownSpanClicksListener,
    KnownLinkClickListener,
    UnknownLinkClickListener {

    companion object {
        /**
         * The span handler is always null here, so onKnownSpanClick on the result sends every
         * known click to onUnknownSpanClicked, not to onMarkupLinkProcessed.
         */
        fun createLinkClickListener(
            onMarkupLinkProcessed: (MarkupParserContract.SpanType) -> Unit,
            onUnknownSpanClicked: (MarkupParserContract.SpanType?) -> Unit
        ): DefaultMarkupLinkClickListener
        {
            return DefaultMarkupLinkClickListener(
                activity = null,
                unknownListener = HandlerUnknownLinkClickListener(onUnknownSpanClicked),
                knownListener = CallbackKnownLinkClickListener(onMarkupLinkProcessed)
            )
        }

        /**
         * Same as createLinkClickListener, with a callback for processed links that does nothing.
         */
        fun createDefaultLinkClickListener(
            onUnknownSpanClicked: (MarkupParserContract.SpanType?) -> Unit
        ): DefaultMarkupLinkClickListener {
            return createLinkClickListener(
                onMarkupLinkProcessed = EmptySpanClickAction(),
                onUnknownSpanClicked = onUnknownSpanClicked
            )
        }
    }

    /**
     * A known click counts as a link click only when a span handler was supplied; otherwise it is
     * reported as an unknown span carrying the same target.
     */
    override fun onKnownSpanClick(target: MarkupParserContract.SpanType) {
        if (spanHandler != null) onLinkClick(target) else onUnknownSpanClick(target)
    }

    /**
     * Reports a click that hit no span as an unknown click with a null type.
     */
    fun dispatchEmptyClick(){
        onUnknownSpanClick(null)
    }

    abstract override fun onLinkClick(spanType: MarkupParserContract.SpanType)
    abstract override fun onUnknownSpanClick(type: MarkupParserContract.SpanType?)
}
