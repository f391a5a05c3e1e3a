/*
 * Request for onboarding card data that sends the app info with an empty payload and a card type.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.CARD_TYPE
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

class UniversalOnboardingCardDataRequest(
        appInfo: AppInfoData,
        @SerializedName("card_type") val cardType: String = CARD_TYPE
) : BaseServerApiRequest<EmptyRequestData>(appInfo, EmptyRequestData())
