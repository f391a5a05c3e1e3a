/*
 * Supplies ConfirmPlanAnalyticsImpl to Dagger and builds a fresh instance on every get() call.
 */
package co.fentetia.payment.plans.impl.create.analytics

import dagger.internal.Factory

object ConfirmPlanAnalyticsImpl_Factory : Factory<ConfirmPlanAnalyticsImpl> {
    override fun get(): ConfirmPlanAnalyticsImpl {
        return ConfirmPlanAnalyticsImpl()
    }
}
