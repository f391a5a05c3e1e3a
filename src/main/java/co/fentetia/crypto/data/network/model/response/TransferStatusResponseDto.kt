/*
 * Gson model for a transfer status reply: the fields are read into TransferStatusData, which the
 * constructor passes to BaseResponseAtlas.
 */
package co.fentetia.crypto.data.network.model.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class TransferStatusResponseDto(
    data: TransferStatusData
) : BaseResponseAtlas<TransferStatusResponseDto.TransferStatusData>(data) {

    /**
     * JSON "type" and "amount" map to transactionType and redeemedAmount, and both may be null;
     * only status is non-nullable.
     */
    data class TransferStatusData(
        @SerializedName("status")
        val status: String,
        @SerializedName("type")
        val transactionType: String?,
        @SerializedName("amount")
        val redeemedAmount: MoneyAmountResponseDto?
    ) : ResponseDataAtlas
}
