/*
 * Defines one order-confirmation event: its rails property lists a single value, and its two
 * channel properties are declared without a values list. Each get builds a new instance.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import ns.d_2

class CashoutProcessedAnalyticsImpl_Factory : d_2<CashoutProcessedAnalyticsImpl> {

    override fun get(): CashoutProcessedAnalyticsImpl {
        return CashoutProcessedAnalyticsImpl {
            addEvent("cash_out_order_confirmation_viewed") {
                addProperty("rails", values = listOf("no traffic split"))
                addProperty("channel_category")
                addProperty("selected_channel")
            }
        }
    }

    companion object {
        /**
         * Every caller shares this one factory.
         */
        @JvmField
        val INSTANCE = CashoutProcessedAnalyticsImpl_Factory()
    }
}
