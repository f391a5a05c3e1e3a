/*
 * Builds the analytics instance with a schema of its two events, listing each property by name.
 * Only rails and channel_selected_from declare the values they may take; the other properties have
 * no value set.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import dagger.internal.Factory

object CashoutChannelOptionsAnalyticsImpl_Factory : Factory<CashoutChannelOptionsAnalyticsImpl> {
    override fun get(): CashoutChannelOptionsAnalyticsImpl =
        CashoutChannelOptionsAnalyticsImpl {
            addEvent("cash_out_channel_selected") {
                property("rails", values = setOf("no traffic split"))
                property("channel_category")
                property("selected_channel")
                property("is_available")
                property("channel_selected_from", values = setOf("search list", "default view all", "popular list"))
            }
            addEvent("cash_out_channels_viewed") {
                property("rails", values = setOf("no traffic split"))
                property("channel_category")
            }
        }
}
