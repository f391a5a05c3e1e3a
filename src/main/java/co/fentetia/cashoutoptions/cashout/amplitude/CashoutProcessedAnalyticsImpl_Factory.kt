/*
 * Builds the processed analytics with the schema of its single event, declaring "no traffic split"
 * as the only rails value.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import dagger.internal.Factory

object CashoutProcessedAnalyticsImpl_Factory : Factory<CashoutProcessedAnalyticsImpl> {
    override fun get(): CashoutProcessedAnalyticsImpl =
        CashoutProcessedAnalyticsImpl {
            addEvent("cash_out_order_confirmation_viewed") {
                property("rails", values = setOf("no traffic split"))
                property("channel_category")
                property("selected_channel")
            }
        }
}
