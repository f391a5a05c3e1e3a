/*
 * Request for the card endpoint: the shared base request carries app info and an empty payload.
 * card_type defaults to the constant below.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.model

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

class EarlyRepayCardDataRequest(appInfo: AppInfoData,
                                @SerializedName("card_type") val cardType: String = CARD_TYPE_VALUE) : BaseServerApiRequest<EmptyRequestData>(appInfo,
        EmptyRequestData()) {

    companion object {
        private const val CARD_TYPE_VALUE = "EarlyRepayBonusCard"
    }
}
