/*
 * Dagger factory for HomePostKycNavigator: create wraps an activity provider. Each get reads the
 * current activity from it and builds a new navigator through newInstance, which callers may also
 * use directly.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

@Suppress("UNCHECKED_CAST")
public class HomePostKycNavigator_Factory private constructor(
  private val activity: Provider<Activity>,
) : Factory<HomePostKycNavigator> {
  public override fun `get`(): HomePostKycNavigator = newInstance(activity.get())

  public companion object {
    @JvmStatic
    public fun create(activity: Provider<Activity>): HomePostKycNavigator_Factory =
        HomePostKycNavigator_Factory(activity)

    @JvmStatic
    public fun newInstance(activity: Activity): HomePostKycNavigator = HomePostKycNavigator(activity)
  }
}
