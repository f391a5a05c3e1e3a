package co.fentetia.atlas.lps.cards.delegate

import j30.n1_2

/**
 * Deeplink action that opens the lending details, if possible.
 */
internal class LendingDetailsDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        // Navigation runs as a suspending task because the account must load first.
        delegate.launch(n1_2.f, NavigateToLendingDetailsTask(delegate))
    }
}
