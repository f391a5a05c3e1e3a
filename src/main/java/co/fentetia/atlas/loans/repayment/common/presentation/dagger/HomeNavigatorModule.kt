/*
 * Gets a HomeNavigator for an Activity from the shared NavigationsProvider rather than building
 * one here.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import android.app.Activity
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.provider.NavigationsProvider

object HomeNavigatorModule {
  fun provideHomeNavigator(activity: Activity): HomeNavigator  {
    // Each call asks the home navigator factory again; nothing is cached in this object.
    return NavigationsProvider.instance.homeNavigatorFactory().create(activity)
  }
}
