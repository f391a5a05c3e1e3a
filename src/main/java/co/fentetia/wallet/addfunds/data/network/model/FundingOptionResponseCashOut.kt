/*
 * Gson model of one cash-out funding option; missing JSON keys leave the fields null.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class FundingOptionResponseCashOut(
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?
)
