/*
 * Request body holding app info, an empty data payload and a card_type that defaults to CARD_TYPE
 * from the presentation layer.
 */
package co.fentetia.legacy.cards.loctierone.data.network.model

import co.fentetia.legacy.cards.loctierone.presentation.mvp.CARD_TYPE
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

class LocTierOneCardDataRequest(
    appInfo: AppInfoData,
    @SerializedName("card_type")
    val cardType: String = CARD_TYPE
) : BaseServerApiRequest<EmptyRequestData>(
    appInfo,
    EmptyRequestData()
)
