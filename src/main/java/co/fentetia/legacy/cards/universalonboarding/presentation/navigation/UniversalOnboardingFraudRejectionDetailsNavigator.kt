/*
 * Declares a single step that opens the rejection details.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation

interface UniversalOnboardingFraudRejectionDetailsNavigator {
    fun navigateToRejectionDetails()
}
