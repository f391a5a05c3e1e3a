/*
 * Each get() returns a new analytics instance that uses the default event description.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics

import ns.Factory

object HowToRepayAmplitudeAnalyticsImpl_Factory : Factory<HowToRepayAmplitudeAnalyticsImpl> {

    override fun get(): HowToRepayAmplitudeAnalyticsImpl {
        return HowToRepayAmplitudeAnalyticsImpl()
    }
}
