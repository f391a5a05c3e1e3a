/*
 * Builds CreditDetailsNavigatorImpl for Dagger: each get() call pulls an Activity from the
 * provider and creates a fresh navigator, with no caching.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

public class CreditDetailsNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>,
) : Factory<CreditDetailsNavigatorImpl> {
  public override fun `get`(): CreditDetailsNavigatorImpl = newInstance(activityProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(activity: Provider<Activity>): CreditDetailsNavigatorImpl_Factory =
        CreditDetailsNavigatorImpl_Factory(activity)

    // Builds the navigator directly from an Activity already at hand, without a provider.
    @JvmStatic
    public fun newInstance(activity: Activity): CreditDetailsNavigatorImpl =
        CreditDetailsNavigatorImpl(activity)
  }
}
