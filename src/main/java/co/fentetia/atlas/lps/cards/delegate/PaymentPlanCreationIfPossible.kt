/*
 * Opens payment plan creation at the INTRO start destination only when the recoveries status
 * allows creating a plan; otherwise nothing happens.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator

internal suspend fun LpsCardDelegateImpl.paymentPlanCreationIfPossible() {
    val recoveriesStatus = getRecoveriesStatusUseCase.getStatus()
    if (recoveriesStatus.canCreatePaymentPlan) {
        paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.INTRO)
    }
}
