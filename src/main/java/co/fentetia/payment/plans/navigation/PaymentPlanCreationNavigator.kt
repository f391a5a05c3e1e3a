/*
 * Opens the payment plan creation flow at one of three starting screens.
 */
package co.fentetia.payment.plans.navigation

interface PaymentPlanCreationNavigator {

    fun openPaymentPlanCreation(startDestination: StartDestination)

    enum class StartDestination {
        INTRO,
        RECOMMENDED_OFFER_INTRO,
        PERSONALIZED_OFFERS
    }
}
