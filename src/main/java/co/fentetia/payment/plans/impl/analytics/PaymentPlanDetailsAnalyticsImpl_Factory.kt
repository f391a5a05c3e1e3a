/*
 * Dagger factory that builds PaymentPlanDetailsAnalyticsImpl, taking the session controller from
 * its provider on each get call.
 */
package co.fentetia.payment.plans.impl.analytics

import co.fentetia.usersession.data.uxcam.UxCamSessionController
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentPlanDetailsAnalyticsImpl_Factory(
  private val sessionControllerProvider: Provider<UxCamSessionController>,
) : Factory<PaymentPlanDetailsAnalyticsImpl> {
  /**
   * Each call constructs a new, uncached instance.
   */
  override fun `get`(): PaymentPlanDetailsAnalyticsImpl =
      PaymentPlanDetailsAnalyticsImpl(sessionControllerProvider.`get`())

  public companion object
}
