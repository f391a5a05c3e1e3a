/*
 * Defines two events: categories viewed, whose fund source is limited to credit or wallet, and
 * category selected, whose channel properties have no values list. Both events carry rails with
 * the single value "no traffic split", and get builds a new instance on each call.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import ns.d_2

class NewCashOutOptionsAnalyticsImpl_Factory : d_2<NewCashOutOptionsAnalyticsImpl> {

    override fun get(): NewCashOutOptionsAnalyticsImpl {
        return NewCashOutOptionsAnalyticsImpl {
            addEvent("cash_out_categories_viewed") {
                addProperty("fund_source", values = listOf("credit", "wallet"))
                addProperty("rails", values = listOf("no traffic split"))
            }
            addEvent("cash_out_category_selected") {
                addProperty("selected_channel_category")
                addProperty("selected_channel")
                addProperty("rails", values = listOf("no traffic split"))
            }
        }
    }

    companion object {
        /**
         * Every caller shares this one factory.
         */
        @JvmField
        val INSTANCE = NewCashOutOptionsAnalyticsImpl_Factory()
    }
}
