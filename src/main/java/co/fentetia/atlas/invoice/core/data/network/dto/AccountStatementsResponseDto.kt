/*
 * Describes the JSON payload of the statements response, parsed with Gson into a list of nullable
 * statement records.
 */
package co.fentetia.atlas.invoice.core.data.network.dto

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName
import java.util.Date

/** Data representing the client account statement summary. */
data class AccountStatementsResponseDto(val statements: List<AccountStatementResponseDto>) :
    ResponseDataAtlas {
    /**
     * All fields are nullable with null defaults, so missing keys parse as null; the JSON key
     * endDate fills formattedEndDate.
     */
    data class AccountStatementResponseDto(
        val id: Long? = null,
        val userId: Long? = null,
        val product: String? = null,
        val productItemId: Long? = null,
        val startDate: Date? = null,
        @SerializedName("endDate") val formattedEndDate: String? = null,
        val status: String? = null,
        val sourceRefId: String? = null,
        val fileHandle: String? = null,
    )
}
