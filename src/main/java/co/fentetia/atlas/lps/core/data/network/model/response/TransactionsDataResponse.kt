/*
 * Holds the transaction entries read from the JSON key results. The list is null when that key is
 * absent.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

data class TransactionsDataResponse(
    @SerializedName("results")
    val transactions: List<TransactionItemResponse>?
) : ResponseDataAtlas
