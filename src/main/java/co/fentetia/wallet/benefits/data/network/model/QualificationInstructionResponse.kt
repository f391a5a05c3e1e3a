/*
 * Gson model for one qualification instruction step, with an icon and an optional cash-in button
 * flag.
 */
package co.fentetia.wallet.benefits.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * hasCashInButton is a nullable Boolean, so an absent key gives null rather than false, and
 * callers must choose a default.
 */
data class QualificationInstructionResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName(value = "instructionIcon", alternate = ["instruction_icon"]) val instructionIcon: String?,
    @SerializedName(value = "hasCashInButton", alternate = ["has_cash_in_button"]) val hasCashInButton: Boolean?,
)
