/*
 * Adapts Markup.SpanClicksListener to a plain callback. The callback runs only when the link
 * target resolves, ignoring case, to the given SpanType; unknown targets resolve to null and never
 * match.
 */
package co.fentetia.atlas.android.core.markup

import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.views.markup.Markup

class SingleSpanTypeClickListener(
    private val spanType: SpanType,
    private val callback: () -> Unit,
) : Markup.SpanClicksListener {
    override fun onSpanClick(linkTarget: String) {
        if (SpanType.findByTag(linkTarget) === spanType) {
            callback()
        }
    }
}
