/*
 * Forwards the text of each clicked span in the markup to the view model, which loads it as a web
 * page.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.views.markup.Markup

internal class DisplayBaseInstructionsListener(
    private val viewModel: PaymentInstructionsViewModel
) : Markup.SpanClicksListener {
    override fun onSpanClick(text: String) {
        viewModel.onLoadWebPage(text)
    }
}
