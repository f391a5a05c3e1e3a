/*
 * Parcelable partner details with a token, completion and partner URLs, plus optional validation
 * and metadata URLs defaulting to null.
 */
package co.fentetia.kyc.domain

import kotlinx.parcelize.Parcelize

@Parcelize
data class IncodeInfoModel(
    val token: String,
    override val completionUrl: String,
    val externalPartnerUrl: String,
    val validationUrl: String? = null,
    val metadataUrl: String? = null,
) : KycExternalPartnerInfoModel
