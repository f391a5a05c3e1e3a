/*
 * Forwards each known-link click straight to the Kotlin function given at construction.
 */
package co.fentetia.atlas.android.core.markup

internal class CallbackKnownLinkClickListener(
    private val callback: (MarkupParserContract.SpanType) -> Unit
) : KnownLinkClickListener {

    override fun onLinkClick(spanType: MarkupParserContract.SpanType) {
        callback(spanType)
    }
}
