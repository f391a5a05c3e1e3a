/*
 * Parcelable partner details holding a token, completion URL, phone number and partner identifier.
 */
package co.fentetia.kyc.domain

import kotlinx.parcelize.Parcelize

@Parcelize
data class DigioInfoModel(
    val token: String,
    override val completionUrl: String,
    val phoneNumber: String,
    val partnerId: String
) : KycExternalPartnerInfoModel
