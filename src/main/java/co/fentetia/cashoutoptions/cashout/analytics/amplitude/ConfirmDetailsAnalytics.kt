package co.fentetia.cashoutoptions.cashout.analytics.amplitude

/**
 * Analytics events for confirming the cash-out account details.
 * - cash_out_confirm_account_details_viewed
 * - cash_out_account_details_edited
 * - cash_out_confirm_account_details_failed
 * - cash_out_request_submitted
 */
interface ConfirmDetailsAnalytics
