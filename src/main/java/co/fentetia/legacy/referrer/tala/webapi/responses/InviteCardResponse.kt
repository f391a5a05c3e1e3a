/*
 * A server response whose payload, read from the content key, holds an invite card's title,
 * description and loan limit increase. Every field is nullable, so absent keys arrive as null.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse
import com.google.gson.annotations.SerializedName

class InviteCardResponse: BaseServerApiResponse<InviteCardResponse.Content>() {

    data class Content(@SerializedName("content") val inviteCardData: InviteCardData?)

    data class InviteCardData(
            @SerializedName("title") val title: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("promoter_incentive_loan_limit_increase") val promoterIncentiveLoanLimitIncrease: Long?
    )

}
