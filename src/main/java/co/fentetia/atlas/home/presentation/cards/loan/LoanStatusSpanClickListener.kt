/*
 * Routes link taps in a status description to the StatusInfo's span handler, and throws
 * UnsupportedOperationException for any span type the handler does not report as HANDLED.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import co.fentetia.atlas.android.core.markup.KnownLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract

class LoanStatusSpanClickListener(
    private val info: LoanCardView.CardBlock.StatusInfo
) : KnownLinkClickListener {
    override fun onLinkClick(spanType: MarkupParserContract.SpanType) {
        if (info.spanClicksHandler.handleSpanClick(spanType) != LoanCardView.CardBlock.StatusInfo.SpanClickResult.HANDLED) {
            throw UnsupportedOperationException("Span click not implemented for $spanType")
        }
    }
}
