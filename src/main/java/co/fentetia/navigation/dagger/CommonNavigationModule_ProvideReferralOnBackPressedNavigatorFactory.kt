/*
 * Supplies a ReferralOnBackPressedNavigator for injection: get reads the Activity from the
 * instance provider and passes it to the companion method, which wraps it in a new
 * ReferralOnBackPressedNavigatorImpl on every call.
 */
package co.fentetia.navigation.dagger

import android.app.Activity
import co.fentetia.atlas.referrals.navigation.ReferralOnBackPressedNavigatorImpl
import co.fentetia.navigation.presentation.ReferralOnBackPressedNavigator
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class CommonNavigationModule_ProvideReferralOnBackPressedNavigatorFactory(
  activityProvider: InstanceFactory<Activity>
) : Factory<ReferralOnBackPressedNavigator> {
  private val activityProvider: Provider<Activity> = activityProvider

  public override fun `get`(): ReferralOnBackPressedNavigator =
    provideReferralOnBackPressedNavigator(activityProvider.get())

  public companion object {
    // JvmStatic also exposes this as a static method on the factory class for Java callers.
    @JvmStatic
    public fun provideReferralOnBackPressedNavigator(activity: Activity):
        ReferralOnBackPressedNavigator = ReferralOnBackPressedNavigatorImpl(activity)
  }
}
