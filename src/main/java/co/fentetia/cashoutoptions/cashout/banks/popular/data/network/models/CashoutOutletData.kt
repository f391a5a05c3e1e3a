/*
 * Gson model of a cash-out type and its outlets, where each outlet carries an id, a name, a
 * disabled message and a popularity flag. All fields are nullable because Gson leaves absent JSON
 * keys as null.
 */
package co.fentetia.cashoutoptions.cashout.banks.popular.data.network.models

import com.google.gson.annotations.SerializedName

data class CashoutOutletData(
    @SerializedName("cashout_type")
    val cashoutType: String?,
    @SerializedName("cashouts")
    val outlets: List<Outlet>?,
) {
    data class Outlet(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("disabled_message")
        val disabledMessage: String?,
        @SerializedName("is_popular")
        val isPopular: Boolean?,
    )
}
