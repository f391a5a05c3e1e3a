/*
 * Returns a new PlanConfirmedAnalyticsImpl on each get() call, while the companion holds one
 * shared factory instance.
 */
package co.fentetia.payment.plans.impl.create.analytics

import ns.d_2

class PlanConfirmedAnalyticsImpl_Factory : d_2<PlanConfirmedAnalyticsImpl> {
  override fun get(): PlanConfirmedAnalyticsImpl = PlanConfirmedAnalyticsImpl()

  companion object {
    @JvmField
    val instance: PlanConfirmedAnalyticsImpl_Factory = PlanConfirmedAnalyticsImpl_Factory()
  }
}
