/*
 * Submits the current account's loan application from the welcome referral dialog and passes the
 * outcome to onActionResult.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

internal suspend fun LpsCardViewModelImpl.onClickApplyForLoanInWelcomeReferralDialog() {
    ((cardStateLiveData.value as? Pair<*, *>)?.second as? LpsAccount)?.accountStatus?.let { status ->
        when (status) {
            is AccountStatus.Application -> {
                onActionResult(
                    lpsApplicationListener.submitApplication(
                        status,
                        "apply_now",
                        "Deeplink",
                    ),
                )
            }
            else -> {}
        }
    }
}
