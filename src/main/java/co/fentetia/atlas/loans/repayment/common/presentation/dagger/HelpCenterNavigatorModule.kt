/*
 * Supplies the help center navigator for a given activity by passing it to create on the shared
 * factory instance; nothing here caches the result.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import android.app.Activity
import co.fentetia.helpcenter.di.HelpCenterNavigatorFactory
import co.fentetia.support.navigator.HelpCenterNavigator

object HelpCenterNavigatorModule {
    fun provideHelpCenterNavigator(activity: Activity): HelpCenterNavigator {
        return HelpCenterNavigatorFactory.getInstance().create(activity)
    }
}
