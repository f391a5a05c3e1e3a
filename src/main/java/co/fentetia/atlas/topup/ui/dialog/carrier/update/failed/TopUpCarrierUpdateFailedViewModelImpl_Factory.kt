/*
 * Builds the view model with a helper from TopUpCarrierUpdateBrazeHelper_Factory.INSTANCE rather
 * than an injected provider, so each get call produces a new view model holding a new analytics
 * helper.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.failed

import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper_Factory

import ns.d_2

class TopUpCarrierUpdateFailedViewModelImpl_Factory : d_2<TopUpCarrierUpdateFailedViewModelImpl> {
    override fun get(): TopUpCarrierUpdateFailedViewModelImpl {
        val analytics: TopUpCarrierUpdateAmplitudeAnalytics = TopUpCarrierUpdateBrazeHelper_Factory.INSTANCE.get()
        return TopUpCarrierUpdateFailedViewModelImpl(analytics)
    }

    companion object
}
