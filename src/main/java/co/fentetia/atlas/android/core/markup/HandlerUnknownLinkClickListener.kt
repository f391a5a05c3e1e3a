/*
 * Adapts a Kotlin function to UnknownLinkClickListener, passing the possibly null span type
 * unchanged.
 */
package co.fentetia.atlas.android.core.markup

internal class HandlerUnknownLinkClickListener(
    private val handler: (MarkupParserContract.SpanType?) -> Unit
) : UnknownLinkClickListener {
    override fun onUnknownSpanClick(type: MarkupParserContract.SpanType?) {
        handler(type)
    }

}
