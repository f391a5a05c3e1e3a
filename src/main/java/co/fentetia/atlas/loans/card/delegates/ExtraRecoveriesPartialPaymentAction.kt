/*
 * Launches the recoveries navigation block with the partial payment destination; the status lookup
 * and event emission happen inside the launched block, not in invoke itself.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator

import i00.a_2

internal class ExtraRecoveriesPartialPaymentAction(private val impl: LoanCardDelegateImpl) : a_2<Unit> {
    override fun invoke() {
        impl.launch(
            block = NavigateToRecoveriesOptionsBlock(
                impl = impl,
                extraRecoveriesDestination = LendingCardDelegateNavigator.ExtraRecoveriesDestination.PARTIAL_PAYMENT,
            ),
        )
    }
}
