/*
 * Builds a new analytics instance on each get() call. It declares the card-state event and two
 * sticky button events.
 */
package co.fentetia.atlas.lps.cards.drawavailable.analytics

import ns.d_2

object LpsDrawAvailableAmplitudeAnalyticsImpl_Factory: d_2<LpsDrawAvailableAmplitudeAnalyticsImpl> {
    override fun get(): LpsDrawAvailableAmplitudeAnalyticsImpl {
        return LpsDrawAvailableAmplitudeAnalyticsImpl {
            addEvent("Home Card: DrawAvailable State") {
                addProperty("Status", values = listOf("No Withdraw", "On Time", "Due Tomorrow", "Due Today"))
            }
            // Both sticky button events pass null instead of a property block.
            addEvent("Sticky Button: Withdraw", null)
            addEvent("Sticky Button: Pay", null)
        }
    }
}
