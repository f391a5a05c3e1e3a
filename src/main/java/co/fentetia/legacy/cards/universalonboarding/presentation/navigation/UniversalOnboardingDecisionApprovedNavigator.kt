/*
 * Declares a single step that takes the user to the loan offer.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation

interface UniversalOnboardingDecisionApprovedNavigator {
    fun navigateToLoanOffer()
}
