/*
 * Builds a DirectDebitInternalNavigatorImpl from an Activity provider and a NavController
 * provider, reading both when get is called.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation

import android.app.Activity
import androidx.navigation.NavController
import ss.d_2
import ss.i_2

class DirectDebitInternalNavigatorImpl_Factory(
  private val navControllerProvider: ss.e_2<NavController>,
  private val activityProvider: i_2<Activity>,
) : d_2<DirectDebitInternalNavigatorImpl> {
  /**
   * Each call constructs a new navigator, taking the NavController from the provider's a property
   * rather than from get.
   */
  override fun get(): DirectDebitInternalNavigatorImpl =
    DirectDebitInternalNavigatorImpl(activity = activityProvider.get(), navController =
        navControllerProvider.a)

  public companion object {
    // Takes the activity provider first and swaps the order when calling the constructor.
    @JvmStatic
    public fun create(activityProvider: ss.e_2<Activity>,
        navControllerProvider: ss.e_2<NavController>): DirectDebitInternalNavigatorImpl_Factory =
        DirectDebitInternalNavigatorImpl_Factory(navControllerProvider, activityProvider)
  }
}
