/*
 * Gson model holding two nullable Int KYC flags, each defaulting to null.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class KycInfo(
    @SerializedName("mno_connected")
    var mnoConnected : Int? =null,
    @SerializedName("mno_id_verified")
    var mnoIdVerified : Int? = null
)
