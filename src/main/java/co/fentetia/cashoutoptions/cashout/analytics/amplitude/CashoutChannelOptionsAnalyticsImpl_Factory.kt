/*
 * Builds CashoutChannelOptionsAnalyticsImpl with a configure block that declares its two events,
 * their property names and, for some properties, a fixed list of values.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import ss.d_2

class CashoutChannelOptionsAnalyticsImpl_Factory : d_2<CashoutChannelOptionsAnalyticsImpl> {

  override fun get(): CashoutChannelOptionsAnalyticsImpl {
    // Each call to get creates a new impl with its own configure lambda.
    return CashoutChannelOptionsAnalyticsImpl {
      event("cash_out_channel_selected") {
        property("rails", values = listOf("no traffic split"))
        property("channel_category")
        property("selected_channel")
        property("is_available")
        property("channel_selected_from", values = listOf("search list",
          "default view all","popular list"))
      }
      event("cash_out_channels_viewed") {
        property("rails", values = listOf("no traffic split"))
        property("channel_category")
      }
    }
  }

  companion object {
    @JvmField
    val instance = CashoutChannelOptionsAnalyticsImpl_Factory()
  }

}
