/*
 * Builds LpsOfferSelectionNavigatorImpl instances: get() reads the Activity from the supplied
 * provider and passes it to newInstance, which only calls the constructor.
 */
package co.fentetia.atlas.lps.presentation.offerselection.navigation

import android.app.Activity
import ns.Factory
import ns.Provider

public class LpsOfferSelectionNavigatorImpl_Factory(
  private val activity: Provider<Activity>
) : Factory<LpsOfferSelectionNavigatorImpl> {
  /**
   * Each call reads the provider again and constructs a new navigator, so nothing is cached here.
   */
  public override fun `get`(): LpsOfferSelectionNavigatorImpl =
      newInstance(activity.`get`())

  public companion object {
    @JvmStatic
    public fun create(activity: Provider<Activity>): LpsOfferSelectionNavigatorImpl_Factory = LpsOfferSelectionNavigatorImpl_Factory(activity)

    @JvmStatic
    public fun newInstance(activity: Activity): LpsOfferSelectionNavigatorImpl =
        LpsOfferSelectionNavigatorImpl(activity)
  }
}
