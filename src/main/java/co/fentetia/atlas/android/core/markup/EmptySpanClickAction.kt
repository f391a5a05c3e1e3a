/*
 * A span-click callback that ignores its argument and does nothing.
 */
package co.fentetia.atlas.android.core.markup

internal class EmptySpanClickAction : (MarkupParserContract.SpanType) -> Unit {
    override fun invoke(spanType: MarkupParserContract.SpanType) {
        // Callback that does nothing
    }
}
