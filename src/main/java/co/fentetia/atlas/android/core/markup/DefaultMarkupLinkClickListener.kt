/*
 * Routes known-link clicks to an optional known listener and unknown or empty clicks to an
 * optional unknown listener. When a listener is null, that kind of click is dropped.
 */
package co.fentetia.atlas.android.core.markup

internal class DefaultMarkupLinkClickListener(
    activity: MarkupSpanHandler?,
    private val unknownListener: UnknownLinkClickListener?,
    private val knownListener: KnownLinkClickListener?
) : TalaMarkupLinksProcessor(spanHandler = activity) {

    override fun onLinkClick(spanType: MarkupParserContract.SpanType) {
        knownListener?.onLinkClick(spanType)
    }

    override fun onUnknownSpanClick(type: MarkupParserContract.SpanType?) {
        unknownListener?.onUnknownSpanClick(type)
    }
}
