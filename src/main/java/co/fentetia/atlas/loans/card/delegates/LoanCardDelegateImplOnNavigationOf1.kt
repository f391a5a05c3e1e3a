/*
 * Suspends while collecting from receiveNavigation for the given Navigation, and runs the action
 * once for every item emitted.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.navigation.Navigation

internal class LoanCardDelegateImplOnNavigationOf1(
    private val delegate: LoanCardDelegateImpl,
    private val navigation: Navigation,
    private val action: () -> Unit
) {
    public suspend operator fun invoke() {
        delegate.receiveNavigation.observe(navigation).collect {
            action.invoke()
        }
    }
}
