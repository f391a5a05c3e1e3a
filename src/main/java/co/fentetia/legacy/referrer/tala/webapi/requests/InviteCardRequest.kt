/*
 * A Gson request body that carries app info together with a fixed card_type, so every request
 * names the invite card type.
 */
package co.fentetia.legacy.referrer.tala.webapi.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import com.google.gson.annotations.SerializedName

private const val INVITE_CARD_TYPE = "InviteCard"


data class InviteCardRequest(
    @SerializedName("app_info")
    val appInfoData: AppInfoData) {

    @SerializedName("card_type")
    val cardType: String = INVITE_CARD_TYPE
}
