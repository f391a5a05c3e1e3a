/*
 * Builds the rejection details address from the configured host plus a string resource, then hands
 * it with the route name "reject" to ServerNavigator, starting from the injected activity.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation

import android.app.Activity
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Inject

class UniversalOnboardingFraudRejectionDetailsNavigatorImpl
@Inject constructor(
        private val activity: Activity
) : UniversalOnboardingFraudRejectionDetailsNavigator {

    override fun navigateToRejectionDetails() {
        // Plain concatenation with no separator added, so any slash between host and path must
        // come from one of the two parts.
        var rejectionDetailsUrl =
                TalaBuildConfig.getHost() + activity.getString(StringIds.rejectionDetails)
        ServerNavigator.navigate(activity, "reject", rejectionDetailsUrl)
    }
}
