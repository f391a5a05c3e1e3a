/*
 * Shows the cool-down when the loaded status maps to a NotApproved card status, passing that
 * status's cool-down day count and closure data to the delegate.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.home.presentation.model.toLoanCardStatus
import co.fentetia.atlas.loans.card.model.LoanCardStatus

import i00.a_2

internal class ShowCoolDownIfNotApproved(private val impl: LoanCardDelegateImpl) : a_2<Unit> {
    override fun invoke() {
        val info = impl.aggregatedStatusInfo() ?: return

        // Every other mapped card status is ignored, just as a missing aggregated status is.
        when (val state = info.toLoanCardStatus()) {
            is LoanCardStatus.NotApproved -> {
                impl.showCoolDown(
                    coolDownNumberOfDays = state.coolDownNumberOfDays,
                    closureData = state.closureData,
                )
            }

            else -> Unit
        }
    }
}
