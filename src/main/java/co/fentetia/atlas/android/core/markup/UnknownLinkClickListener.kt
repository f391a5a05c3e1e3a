/*
 * Receives clicks on spans that were not handled; the type may be null.
 */
package co.fentetia.atlas.android.core.markup

interface UnknownLinkClickListener {
    fun onUnknownSpanClick(type: MarkupParserContract.SpanType?)
}
