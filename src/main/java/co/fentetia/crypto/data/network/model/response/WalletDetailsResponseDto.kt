/*
 * Describes the wallet-details response: Gson fills WalletDetailsData from JSON, and the Atlas
 * base response class wraps it as its data payload. Only walletStatus and isExposed are read into
 * their own types without nesting; address, balance and signers are nullable and may be absent.
 */
package co.fentetia.crypto.data.network.model.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

class WalletDetailsResponseDto(data: WalletDetailsData) : BaseResponseAtlas<WalletDetailsResponseDto.WalletDetailsData>(data) {

    data class WalletDetailsData(
        @SerializedName("walletStatus")
        val walletStatus: String,
        @SerializedName("walletAddress")
        val walletAddress: String?,
        @SerializedName("balance")
        val balance: WalletBalanceData?,
        @SerializedName("adminSigner")
        val adminSigner: WalletSignerData?,
        @SerializedName("delegatedSigners")
        val delegatedSigners: List<WalletSignerData>?,
        @SerializedName("isExposed")
        val isExposed: Boolean? = null
    ) : ResponseDataAtlas {

        /**
         * Pairs the balance as held on chain with the same balance as a converted money amount,
         * both as MoneyAmountResponseDto.
         */
        data class WalletBalanceData(
            @SerializedName("blockchainBalance")
            val blockchainBalance: MoneyAmountResponseDto,
            @SerializedName("convertedBalance")
            val convertedBalance: MoneyAmountResponseDto
        )

        /**
         * Shared shape for the single admin signer and for each entry in the delegated signers
         * list.
         */
        data class WalletSignerData(
            @SerializedName("address")
            val address: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("status")
            val status: String
        )
    }
}
