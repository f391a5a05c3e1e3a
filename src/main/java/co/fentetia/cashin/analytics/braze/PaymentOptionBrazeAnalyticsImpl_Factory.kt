/*
 * Builds a new PaymentOptionBrazeAnalyticsImpl on each get() call. create wraps a tracker provider
 * factory, and newInstance constructs the class directly with the default event schema.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

class PaymentOptionBrazeAnalyticsImpl_Factory(
  private val tracker: ns.Provider2<*>,
) : ns.Factory<PaymentOptionBrazeAnalyticsImpl> {
  /**
   * The provider is star-projected, so its value is cast; a value that is not a BrazeUserTracker
   * throws ClassCastException.
   */
  override fun `get`(): PaymentOptionBrazeAnalyticsImpl =
      newInstance(tracker.get() as BrazeUserTracker)

  public companion object {
    // @JvmStatic makes create callable from Java as a static method on the factory class.
    @JvmStatic
    public fun create(
      brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
    ): PaymentOptionBrazeAnalyticsImpl_Factory =
        PaymentOptionBrazeAnalyticsImpl_Factory(brazeUserTracker)

    public fun newInstance(tracker: BrazeUserTracker): PaymentOptionBrazeAnalyticsImpl =
        PaymentOptionBrazeAnalyticsImpl(tracker)
  }
}
