/*
 * Action that shows progress, then launches disbursementIfPossible for the same delegate.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import j30.n1_2

class StartDisbursementAction(private val impl: LpsCardDelegateImpl) : () -> Unit {

    override fun invoke() {
        with(impl) {
            // Set before launching, so progress is visible before the launched work starts.
            progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
            launch(n1_2.f) { disbursementIfPossible(impl) }
        }
    }
}
