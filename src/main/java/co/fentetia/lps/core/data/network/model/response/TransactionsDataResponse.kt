/*
 * Maps the JSON "results" array to a nullable list of transaction items.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class TransactionsDataResponse(
    @SerializedName("results")
    val transactions: List<TransactionItemResponse>?
)
