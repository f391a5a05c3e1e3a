/*
 * Action that opens the recoveries options with the NONE destination through the delegate's
 * navigateToRecoveriesOptions.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator

class NavigateRecoveriesNoneAction(private val impl: LpsCardDelegateImpl) : () -> Unit {

    override fun invoke() = with(impl) {
        navigateToRecoveriesOptions(LendingCardDelegateNavigator.ExtraRecoveriesDestination.NONE)
    }
}
