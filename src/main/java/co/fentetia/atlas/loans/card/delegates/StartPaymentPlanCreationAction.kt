/*
 * Launches, through the delegate, a block that starts payment plan creation if possible.
 */
package co.fentetia.atlas.loans.card.delegates

import i00.a_2

internal class StartPaymentPlanCreationAction(private val impl: LoanCardDelegateImpl) : a_2<Unit> {
    override fun invoke() {
        impl.launch(block = StartPaymentPlanCreationIfPossibleBlock(impl = impl))
    }
}
