/*
 * Action that opens the recoveries options at the PARTIAL_PAYMENT destination through the
 * delegate's navigateToRecoveriesOptions.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator

class NavigateRecoveriesPartialPaymentAction(private val impl: LpsCardDelegateImpl) : () -> Unit {

    override fun invoke() = with(impl) {
        navigateToRecoveriesOptions(LendingCardDelegateNavigator.ExtraRecoveriesDestination.PARTIAL_PAYMENT)
    }
}
