/*
 * Maps the server's installment status strings to constants; Gson matches on the SerializedName
 * text, not on the constant name.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

import com.google.gson.annotations.SerializedName

enum class InstallmentStatusData {
    @SerializedName("current")
    CURRENT,
    @SerializedName("current_overdue")
    CURRENT_PAST_DUE,
    /**
     * Read from "current_fined"; the wire text, not this name, decides the match.
     */
    @SerializedName("current_fined")
    CURRENT_OVERDUE,
    @SerializedName("next")
    NEXT,
    @SerializedName("closed_paid_off")
    CLOSED_PAID_OFF,
    @SerializedName("closed_missed_paid_off")
    CLOSED_MISSED_PAID_OFF,
    @SerializedName("closed_missed_partial")
    CLOSED_MISSED_PARTIAL,
    @SerializedName("closed_missed_full")
    CLOSED_MISSED_FULL
}
