/*
 * Fetches the recoveries status and, only if canCreatePaymentPlan is true, opens payment plan
 * creation at the RECOMMENDED_OFFER_INTRO start destination; otherwise nothing happens.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator

internal suspend fun LpsCardDelegateImpl.recommendedOfferPaymentPlanIfPossible() {
    val recoveriesStatus = getRecoveriesStatusUseCase.getStatus()
    if (recoveriesStatus.canCreatePaymentPlan) {
        paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.RECOMMENDED_OFFER_INTRO)
    }
}
