package co.fentetia.legacy.cards.loan.credittracker.data.model

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

/**
 * card_type defaults to the milestone tracker card. The repository passes its own value, so the
 * default only applies when no card type is given.
 */
class CreditTrackerCardRequest(
    appInfo: AppInfoData,
    @SerializedName("card_type") val cardType: String = "CreditBuilderMilestoneTrackerCard"
) : BaseServerApiRequest<CreditTrackerCardRequest.EmptyRequestData>(
    appInfo,
    EmptyRequestData()
) {
    /**
     * Empty request data object that is passed to the parent together with the app info
     */
    class EmptyRequestData()
}
