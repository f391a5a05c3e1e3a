/*
 * Gson model of an outlet list: a cashout type and its outlets, each with id, name, disabled
 * message and popularity flag. Every field is nullable, since Gson leaves keys that are absent as
 * null.
 */
package co.fentetia.legacy.cashout.banks.popular.data.network.models

import com.google.gson.annotations.SerializedName

data class CashoutOutletData(
        @SerializedName("cashout_type")
        val cashoutType: String?,
        @SerializedName("cashouts")
        val outlets: List<Outlet>?) {
        
        data class Outlet(

                @SerializedName("id")
                val id: String?,

                @SerializedName("name")
                val name: String?,

                @SerializedName("disabled_message")
                val disabledMessage: String?,

                @SerializedName("is_popular")
                val isPopular: Boolean?
        )
        
}
