package co.fentetia.atlas.home.presentation.cards.loan

import co.fentetia.atlas.android.core.markup.MarkupLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract

class LoanStatusSpanClickListener(
    private val info: LoanCardView.CardBlock.StatusInfo
) : MarkupLinkClickListener {
    /**
     * A span the handler does not report as HANDLED throws UnsupportedOperationException from
     * inside the click callback.
     */
    override fun onLinkClicked(target: MarkupParserContract.SpanType) {
        if (info.spanClicksHandler.handleSpanClick(target) != LoanCardView.CardBlock.StatusInfo.SpanClickResult.HANDLED) {
            throw UnsupportedOperationException("Span click not implemented for $target")
        }
    }
}
