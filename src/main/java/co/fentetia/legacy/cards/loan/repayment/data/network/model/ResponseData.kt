/*
 * Wraps the response payload, renaming the server's content key to cardData.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("content")
    val cardData: LoanRepaymentCardData?
)
