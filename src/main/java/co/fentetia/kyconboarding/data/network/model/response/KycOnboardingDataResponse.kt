/*
 * Gson model of the KYC onboarding payload, nesting the sibling amount, user and consent models.
 * It also carries the provider status and wallet and account identifiers.
 */
package co.fentetia.kyconboarding.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing or partial JSON object still deserializes and callers
 * must null-check each value.
 */
data class KycOnboardingDataResponse(
    @SerializedName("providerStatus")
    val providerStatus: String? = null,
    @SerializedName("walletId")
    val walletId: Long? = null,
    @SerializedName("accountNumber")
    val accountNumber: Long? = null,
    @SerializedName("walletBalance")
    val walletBalance: AmountWithIsoCodeResponse? = null,
    @SerializedName("userDetails")
    val userDetails: UserDetails? = null,
    @SerializedName("consentData")
    val consentData: ConsentDataResponse? = null
)
