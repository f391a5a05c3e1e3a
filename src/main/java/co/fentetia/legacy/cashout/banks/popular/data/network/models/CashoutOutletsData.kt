/*
 * Gson body that carries only the cashout type, under the cashout_type key.
 */
package co.fentetia.legacy.cashout.banks.popular.data.network.models

import com.google.gson.annotations.SerializedName

data class CashoutOutletsData(
        @SerializedName("cashout_type")
        private val cashoutType: String)
