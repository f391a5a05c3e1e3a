/*
 * Each get builds a new TopUpCarrierUpdateBrazeHelper, passing confirmEvent.buildAnalytics() as
 * its logging lambda; INSTANCE is one shared factory.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics

import ns.d_2

class TopUpCarrierUpdateBrazeHelper_Factory : d_2<TopUpCarrierUpdateBrazeHelper> {
    override fun get(): TopUpCarrierUpdateBrazeHelper =
        TopUpCarrierUpdateBrazeHelper(TopUpCarrierUpdateBrazeHelper.ConfirmCarrierUpdatedEvent.confirmEvent.buildAnalytics())

    companion object {
        @JvmField
        val INSTANCE = TopUpCarrierUpdateBrazeHelper_Factory()
    }
}
