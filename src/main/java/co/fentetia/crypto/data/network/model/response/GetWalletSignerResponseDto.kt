/*
 * Gson model for a wallet signer reply: the JSON address and type strings are read into
 * WalletSignerData, which the constructor passes to BaseResponseAtlas.
 */
package co.fentetia.crypto.data.network.model.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class GetWalletSignerResponseDto(
    data: WalletSignerData
) : BaseResponseAtlas<GetWalletSignerResponseDto.WalletSignerData>(data) {

    data class WalletSignerData(
        @SerializedName("address")
        val address: String,
        @SerializedName("type")
        val type: String
    ) : ResponseDataAtlas
}
