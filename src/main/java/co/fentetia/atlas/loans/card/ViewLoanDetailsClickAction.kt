/*
 * Click action resolving the listener from its provider on every invocation, then calling
 * onViewLoanDetailsClick.
 */
package co.fentetia.atlas.loans.card

private class ViewLoanDetailsClickAction(
    private val listenerProvider: () -> ViewLoanDetailsButton.OnViewLoanDetailsClickListener
) : () -> Unit {

    override fun invoke() {
        val listener = listenerProvider()
        listener.onViewLoanDetailsClick()
    }
}
