/*
 * Ten named cash-out status values, covering channel selection, pickup, OTP, completion, failure,
 * delay, MFA and mandate steps.
 */
package co.fentetia.cashout.model.domain

import androidx.annotation.Keep

@Keep
enum class CashoutRailsAbstractionStatus {
    CASH_OUT_CHANNEL_SELECTION_REQUIRED,
    CASH_OUT_CHANNEL_SELECTION_COMPLETED,
    CASHOUT_CASH_READY_TO_PICK,
    CASH_OUT_OTP_REQUIRED,
    CASH_OUT_COMPLETE,
    CASH_OUT_FAILURE,
    CASH_OUT_DELAYED,
    MFA_PENDING,
    MANDATE_PENDING,
    MANDATE_PROCESSING,
}
