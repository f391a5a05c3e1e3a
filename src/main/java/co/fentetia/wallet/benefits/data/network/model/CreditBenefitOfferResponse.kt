/*
 * Gson model for one entry in the list of all credit benefit offers.
 */
package co.fentetia.wallet.benefits.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except description accepts both a camelCase key and its snake_case alternate on
 * reading, so "is_active" and "isActive" both fill isActive. Gson writes the camelCase name when
 * serializing. Any missing key leaves its property null.
 */
data class CreditBenefitOfferResponse(
    @SerializedName("description") val description: String?,
    @SerializedName(value = "subText", alternate = ["sub_text"]) val subText: String?,
    @SerializedName(value = "isActive", alternate = ["is_active"]) val isActive: Boolean?,
    @SerializedName(value = "goalIcon", alternate = ["goal_icon"]) val goalIcon: String?,
    @SerializedName(value = "repaidLoansThresholdTitle", alternate = ["repaid_loans_threshold_title"]) val repaidLoansThresholdTitle: String?,
    @SerializedName(value = "repaidLoansThresholdDescription", alternate = ["repaid_loans_threshold_description"]) val repaidLoansThresholdDescription: String?,

    )
