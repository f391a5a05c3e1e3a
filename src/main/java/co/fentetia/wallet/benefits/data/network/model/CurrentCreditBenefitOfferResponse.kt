/*
 * Gson model for the offer currently being tracked, holding its details, its qualification state
 * and the instruction lists shown before and after qualifying.
 */
package co.fentetia.wallet.benefits.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * qualificationState and type are kept as raw strings, so Gson accepts any value the server sends
 * without checking it against a fixed set. Both instruction lists use
 * QualificationInstructionResponse. Each list is null when its key is absent, not empty.
 */
data class CurrentCreditBenefitOfferResponse(
    @SerializedName("title") val title: String?,
    @SerializedName(value = "subText", alternate = ["sub_text"]) val subText: String?,
    @SerializedName("details") val details: CreditBenefitDetailsResponse?,
    @SerializedName(value = "qualificationState", alternate = ["qualification_state"]) val qualificationState: String?,
    @SerializedName(value = "preQualificationInstructions", alternate = ["pre_qualification_instructions"]) val preQualificationInstructions: List<QualificationInstructionResponse>?,
    @SerializedName(value = "postQualificationInstructions", alternate = ["post_qualification_instructions"]) val postQualificationInstructions: List<QualificationInstructionResponse>?,
    @SerializedName(value = "offersTitle", alternate = ["offers_title"]) val offersTitle: String?,
    @SerializedName("type") val type: String?,
)
