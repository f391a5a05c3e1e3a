/*
 * Builds ConfirmGCashAnalyticsImpl with the schema for three events. The viewed and submitted
 * events share channel_category and selected_channel, the submitted event adds
 * account_detail_type, and submission_failed carries error_reason.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import ss.d_2

class ConfirmGCashAnalyticsImpl_Factory : d_2<ConfirmGCashAnalyticsImpl> {

  /**
   * Each call to get returns a new impl with its own configure lambda.
   */
  override fun get(): ConfirmGCashAnalyticsImpl {
    return ConfirmGCashAnalyticsImpl {
      event("cash_out_enter_account_number_viewed") {
        property("channel_category", values = listOf("bank transfer", "payment center", "tala", "ewallet"))
        property("selected_channel")
      }
      event("cash_out_account_number_submitted") {
        property("channel_category", values = listOf("bank transfer", "payment center", "tala", "ewallet"))
        property("selected_channel")
        property("account_detail_type", values = listOf("number", "address"))
      }
      event("cash_out_account_number_submission_failed") {
        property("error_reason")
        property("selected_channel")
      }
    }
  }

  companion object {
    @JvmField
    val instance = ConfirmGCashAnalyticsImpl_Factory()
  }

}
