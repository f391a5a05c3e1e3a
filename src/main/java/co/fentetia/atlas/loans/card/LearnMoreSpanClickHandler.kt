/*
 * Sends clicks on the LEARN_MORE span to the listener that listenerProvider returns.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType

class LearnMoreSpanClickHandler(private val listenerProvider: () -> OnProcessingPaymentLearnMoreClickListener) : SingleSpanClickHandler(), OnProcessingPaymentLearnMoreClickListener {
    override val spanType: SpanType = SpanType.LEARN_MORE

    override fun onSpanClicked() {
        onLearnMoreClicked()
    }

    override fun onLearnMoreClicked() {
        // The provider is called on every click, so the target is resolved at click time, not at
        // construction.
        listenerProvider().onLearnMoreClicked()
    }
}
