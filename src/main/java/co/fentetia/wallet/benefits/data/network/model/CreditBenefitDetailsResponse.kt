/*
 * Gson model for the details block of the current credit benefit offer, holding text, an icon and
 * optional additional-info entries.
 */
package co.fentetia.wallet.benefits.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only goalIcon accepts both "goalIcon" and "goal_icon". The flag and list are read from
 * snake_case keys only, so a "showAdditionalInfo" key is ignored and leaves showAdditionalInfo
 * null.
 */
data class CreditBenefitDetailsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName(value = "goalIcon", alternate = ["goal_icon"]) val goalIcon: String?,
    @SerializedName("show_additional_info") val showAdditionalInfo: Boolean?,
    @SerializedName("additional_info") val additionalInfo: List<AdditionalInfoResponse>?,
)
