/*
 * Builds ConfirmDetailsAnalyticsImpl with the schema for its four events. The viewed and edited
 * events share selected_channel and entry, the failed event carries error_reason, and the
 * submitted event adds category, amount and rails.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import ss.d_2

class ConfirmDetailsAnalyticsImpl_Factory : d_2<ConfirmDetailsAnalyticsImpl> {

  override fun get(): ConfirmDetailsAnalyticsImpl {
    return ConfirmDetailsAnalyticsImpl {
      event("cash_out_confirm_account_details_viewed") {
        property("selected_channel")
        // entry is limited to "new entry" or "previously saved"; the edited event uses the same
        // list.
        property("entry", values = listOf("new entry", "previously saved"))
      }
      event("cash_out_account_details_edited") {
        property("selected_channel")
        property("entry", values = listOf("new entry", "previously saved"))
      }
      event("cash_out_confirm_account_details_failed") {
        property("selected_channel")
        property("error_reason")
      }
      event("cash_out_request_submitted") {
        property("selected_channel")
        // These category labels use spaces, the same form trackChannelSelected produces from
        // "payment_center".
        property("channel_category", values = listOf("bank transfer", "payment center", "tala", "ewallet"))
        property("final_cashout_amount")
        property("rails", values = listOf("no traffic split"))
      }
    }
  }

  companion object {
    @JvmField
    val instance = ConfirmDetailsAnalyticsImpl_Factory()
  }

}
