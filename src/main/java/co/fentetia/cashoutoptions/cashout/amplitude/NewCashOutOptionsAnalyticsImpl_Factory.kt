/*
 * Builds NewCashOutOptionsAnalyticsImpl with a builder lambda that declares the categories-viewed
 * and category-selected events. Both events list only no traffic split for rails, which is the
 * value trackCategorySelected logs; fund_source lists credit and wallet, and the two selected
 * properties list no values.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import dagger.internal.Factory

object NewCashOutOptionsAnalyticsImpl_Factory : Factory<NewCashOutOptionsAnalyticsImpl> {
  override fun get(): NewCashOutOptionsAnalyticsImpl {
    return NewCashOutOptionsAnalyticsImpl(
        { builder ->
          builder.event("cash_out_categories_viewed") {
            addProperty("fund_source", values = listOf("credit", "wallet"))
            addProperty("rails", values = listOf("no traffic split"))
          }
          builder.event("cash_out_category_selected") {
            addProperty("selected_channel_category")
            addProperty("selected_channel")
            addProperty("rails", values = listOf("no traffic split"))
          }
        }
    )
  }
}
