/*
 * Implements the tier-one graduation navigation by passing its held Activity to ServerNavigator,
 * with no arguments and no result.
 */
package co.fentetia.legacy.cards.loan.navigation

import android.app.Activity
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.navigation.navigators.LocTierOneGraduationNavigator
import javax.inject.Inject

class LocTierOneGraduationNavigatorImpl @Inject constructor(
    private val activity: Activity
) : LocTierOneGraduationNavigator {

    override fun navigateToLoanOffer() {
        // Opens the "account" route through ServerNavigator.
        ServerNavigator.navigate(activity, "account")
    }
}
