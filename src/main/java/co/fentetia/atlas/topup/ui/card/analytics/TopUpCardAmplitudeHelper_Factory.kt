/*
 * Supplies a TopUpCardAmplitudeHelper built from the Home event's buildAnalytics result. INSTANCE
 * is one shared factory, which holds no state.
 */
package co.fentetia.atlas.topup.ui.card.analytics

import ns.d_2

class TopUpCardAmplitudeHelper_Factory : d_2<TopUpCardAmplitudeHelper> {
    override fun `get`(): TopUpCardAmplitudeHelper =
        TopUpCardAmplitudeHelper(TopUpCardAmplitudeHelper.HomeEvent.home.buildAnalytics())

    companion object {
        val INSTANCE: TopUpCardAmplitudeHelper_Factory = TopUpCardAmplitudeHelper_Factory()
    }
}
