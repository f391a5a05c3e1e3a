/*
 * Builds ConfirmGCashAnalyticsImpl with a builder lambda that declares three cash-out events and
 * the properties each one carries. Where a values list is given, it names that property's values:
 * channel_category lists four and account_detail_type lists two, while selected_channel and
 * error_reason list none.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import dagger.internal.Factory

object ConfirmGCashAnalyticsImpl_Factory : Factory<ConfirmGCashAnalyticsImpl> {
  override fun get(): ConfirmGCashAnalyticsImpl {
    return ConfirmGCashAnalyticsImpl(
        { builder ->
          builder.event("cash_out_enter_account_number_viewed") {
            addProperty("channel_category", values = listOf("bank transfer", "payment center", "tala", "ewallet"))
            addProperty("selected_channel")
          }
          builder.event("cash_out_account_number_submitted") {
            addProperty("channel_category", values = listOf("bank transfer", "payment center", "tala", "ewallet"))
            addProperty("selected_channel")
            addProperty("account_detail_type", values = listOf("number", "address"))
          }
          builder.event("cash_out_account_number_submission_failed") {
            addProperty("error_reason")
            addProperty("selected_channel")
          }
        }
    )
  }
}
