/*
 * Gson model for a wallet list: the JSON "wallets" array becomes TalaManagedWalletData entries,
 * held in TalaManagedWalletsData and passed to BaseResponseAtlas.
 */
package co.fentetia.crypto.data.network.model.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class TalaManagedWalletsResponseDto(
    data: TalaManagedWalletsData
) : BaseResponseAtlas<TalaManagedWalletsResponseDto.TalaManagedWalletsData>(data) {

    data class TalaManagedWalletsData(
        @SerializedName("wallets")
        val wallets: List<TalaManagedWalletData>
    ) : ResponseDataAtlas {

        /**
         * Each entry holds three strings and does not implement ResponseDataAtlas; only its outer
         * holder does.
         */
        data class TalaManagedWalletData(
            @SerializedName("blockchain")
            val blockchain: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("address")
            val address: String
        )
    }
}
