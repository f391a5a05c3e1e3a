/*
 * Single-instance factory whose get builds a new analytics object, with its default event
 * definitions, on every call.
 */
package co.fentetia.atlas.lps.cards.drawavailable

import dagger.internal.Factory

internal object LpsDrawAvailableAmplitudeAnalyticsImpl_Factory : Factory<LpsDrawAvailableAmplitudeAnalyticsImpl> {
    public override fun `get`(): LpsDrawAvailableAmplitudeAnalyticsImpl =
            LpsDrawAvailableAmplitudeAnalyticsImpl()
}
