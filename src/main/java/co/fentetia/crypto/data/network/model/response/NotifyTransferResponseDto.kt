/*
 * Gson model whose status string and Long transferId are read into NotifyTransferData, which the
 * constructor passes on to BaseResponseAtlas.
 */
package co.fentetia.crypto.data.network.model.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class NotifyTransferResponseDto(
    data: NotifyTransferData
) : BaseResponseAtlas<NotifyTransferResponseDto.NotifyTransferData>(data) {

    data class NotifyTransferData(
        @SerializedName("status") val status: String,
        @SerializedName("transferId") val transferId: Long
    ) : ResponseDataAtlas
}
