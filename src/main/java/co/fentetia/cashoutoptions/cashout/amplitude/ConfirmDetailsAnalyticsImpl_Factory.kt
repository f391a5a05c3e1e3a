/*
 * Builds the confirm-details analytics with a schema of four events, each carrying
 * selected_channel. The entry, channel_category and rails properties declare the only values they
 * may take.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import dagger.internal.Factory

object ConfirmDetailsAnalyticsImpl_Factory : Factory<ConfirmDetailsAnalyticsImpl> {
    override fun get(): ConfirmDetailsAnalyticsImpl =
        ConfirmDetailsAnalyticsImpl {
            addEvent("cash_out_confirm_account_details_viewed") {
                property("selected_channel")
                property("entry", values = setOf("new entry", "previously saved"))
            }
            addEvent("cash_out_account_details_edited") {
                property("selected_channel")
                property("entry", values = setOf("new entry", "previously saved"))
            }
            // Unlike entry, error_reason lists no allowed values.
            addEvent("cash_out_confirm_account_details_failed") {
                property("selected_channel")
                property("error_reason")
            }
            addEvent("cash_out_request_submitted") {
                property("selected_channel")
                // These category values match the labels produced by the channel id mapping in
                // CashoutProcessedAnalyticsImpl.
                property("channel_category", values = setOf("bank transfer", "payment center", "tala", "ewallet"))
                property("final_cashout_amount")
                property("rails", values = setOf("no traffic split"))
            }
        }
}
