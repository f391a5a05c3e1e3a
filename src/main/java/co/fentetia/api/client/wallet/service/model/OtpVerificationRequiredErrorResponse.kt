/*
 * Holds the decoded body of an error response asking for a one-time-code check. Every field is
 * nullable and defaults to null, so keys absent from the JSON still decode.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames only adds alternative keys for decoding, so verificationUrl also reads "callbackUrl"
 * but still encodes as "verificationUrl". The other names match their properties and change
 * nothing.
 */
@Serializable
data class OtpVerificationRequiredErrorResponse(
    @JsonNames("multifactorAuthId") val multifactorAuthId: String? = null,
    @JsonNames("target") val target: String? = null,
    @JsonNames("codeLength") val codeLength: Int? = null,
    @JsonNames("callbackUrl") val verificationUrl: String? = null,
    @JsonNames("transactionId") val transactionId: String? = null,
    @JsonNames("phoneNumber") val phoneNumber: String? = null,
    @JsonNames("email") val email: String? = null,
    @JsonNames("defaultChannel") val defaultChannel: String? = null,
    @JsonNames("availableChannels") val availableChannels: List<OtpChannelResponse>? = null,
)
