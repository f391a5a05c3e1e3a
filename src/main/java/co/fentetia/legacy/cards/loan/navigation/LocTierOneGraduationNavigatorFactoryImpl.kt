/*
 * Builds a LocTierOneGraduationNavigator for an Activity handed in at run time rather than
 * injected, and returns a new LocTierOneGraduationNavigatorImpl on each call.
 */
package co.fentetia.legacy.cards.loan.navigation

import android.app.Activity
import co.fentetia.navigation.navigators.LocTierOneGraduationNavigator
import co.fentetia.navigation.navigators.LocTierOneGraduationNavigatorFactory
import javax.inject.Inject

internal class LocTierOneGraduationNavigatorFactoryImpl @Inject constructor() : LocTierOneGraduationNavigatorFactory {

    override fun createLocTierOneGraduationNavigator(activity: Activity): LocTierOneGraduationNavigator {
        return LocTierOneGraduationNavigatorImpl(activity)
    }
}
