/*
 * Dagger factory for PaymentOptionBrazeAnalyticsImpl. On each call, get asks the tracker provider
 * for a BrazeUserTracker and constructs a new instance.
 */
package co.fentetia.cashin.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentOptionBrazeAnalyticsImpl_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
) : Factory<PaymentOptionBrazeAnalyticsImpl> {
  override fun get(): PaymentOptionBrazeAnalyticsImpl =
      PaymentOptionBrazeAnalyticsImpl(brazeUserTrackerProvider.get())

  /**
   * create accepts the app initializer module's tracker factory and passes it to the constructor
   * as the BrazeUserTracker provider.
   */
  companion object {
    @JvmStatic
    fun create(
        brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
    ): PaymentOptionBrazeAnalyticsImpl_Factory =
        PaymentOptionBrazeAnalyticsImpl_Factory(brazeUserTracker)
  }
}
