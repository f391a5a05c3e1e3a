/*
 * Request for guaranteed-approval card data: passes appInfo and an EmptyRequestData payload to
 * BaseServerApiRequest, and serializes cardType, defaulting to LOCGuaranteedApprovalCard, as
 * card_type.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

import com.google.gson.annotations.SerializedName

class LocGuaranteedApprovalCardDataRequest(
    appInfo: AppInfoData,
    @SerializedName("card_type")
    val cardType: String = "LOCGuaranteedApprovalCard"
) : BaseServerApiRequest<EmptyRequestData>(
    appInfo,
    EmptyRequestData()
)
