package co.fentetia.navigation.navigators

import android.app.Activity

/**
 * Where a credit builder user who graduated from the tier-one line goes for a loan offer (no file held
 * it), written from its implementation in the older loan card.
 */
interface LocTierOneGraduationNavigator {
    fun navigateToLoanOffer()
}

/** Makes the graduation navigator for an activity (no file held it), written from its implementation. */
interface LocTierOneGraduationNavigatorFactory {
    fun createLocTierOneGraduationNavigator(activity: Activity): LocTierOneGraduationNavigator
}
