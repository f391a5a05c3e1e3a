/*
 * Carries out loan offer navigation by passing the injected activity and the fixed route name
 * "account" to ServerNavigator.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation

import android.app.Activity
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import javax.inject.Inject

class UniversalOnboardingDecisionApprovedNavigatorImpl
@Inject constructor(private val activity: Activity) : UniversalOnboardingDecisionApprovedNavigator {

    override fun navigateToLoanOffer() {
        // The route is a plain string literal, so renaming it on the routing side needs a matching
        // change here.
        ServerNavigator.navigate(activity, "account")
    }
}
