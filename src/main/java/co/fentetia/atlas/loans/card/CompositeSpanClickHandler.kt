/*
 * Combines several span click handlers into one, asking each of them in turn until one reports the
 * span as handled.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo.SpanClickResult.HANDLED
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo.SpanClickResult.SPAN_NOT_SUPPORTED

/**
 * Represents global CardSpanClickHandler which handles several specific SpanTypes handlers.
 */
internal class CompositeSpanClickHandler(
    vararg val handlers: CardBlock.StatusInfo.CardSpanClicksHandler
) : CardBlock.StatusInfo.CardSpanClicksHandler {

    override fun handleSpanClick(spanType: MarkupParserContract.SpanType): CardBlock.StatusInfo.SpanClickResult {
        // Handlers are tried in the order given. The first HANDLED result stops the loop, so later
        // handlers for the same span never run. With no handlers, every click returns
        // SPAN_NOT_SUPPORTED.
        for (i in handlers.indices) {
            if (handlers[i].handleSpanClick(spanType) == HANDLED) return HANDLED
        }

        return SPAN_NOT_SUPPORTED
    }
}
