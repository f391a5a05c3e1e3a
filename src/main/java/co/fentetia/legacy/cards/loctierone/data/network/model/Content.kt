/*
 * Gson model of the card's content block, with every field nullable.
 */
package co.fentetia.legacy.cards.loctierone.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts and locked hours arrive as strings and due status as an Int code; isHideLadderTest reads
 * the is_no_ladder_exposure key.
 */
data class Content(
    @SerializedName("status")
    val status: String?,
    @SerializedName("amount_offered")
    val amountOffered: String?,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("due_status")
    val dueStatus: Int?,
    @SerializedName("hours_locked")
    val hoursLocked: String?,
    @SerializedName("loan_type_id")
    val loanTypeId: Int?,
    @SerializedName("amount_outstanding")
    val amountOutstanding: String?,
    @SerializedName("is_initial_loan")
    val isInitialLoan: Boolean?,
    @SerializedName("is_no_ladder_exposure")
    val isHideLadderTest: Boolean?
)
