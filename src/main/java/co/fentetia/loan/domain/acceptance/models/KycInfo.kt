package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * KycInfo contains the information related to KYC.
 *
 * 3rd Party KYC info might include configuration values for the provider, like an SDK URL.
 */
data class KycInfo @JvmOverloads constructor(
    private val mnoConnected: Int,
    private val mnoIdVerified: Int,
    private val provider: String,
    val selectedIdName: String?,
    val selectedIdNumber: String?,
    val experimentalIdEnabled: Boolean,
    val imagesInfo: KycIdImagesInfo? = null,
    val verificationAuthority: String?,
    val verificationAuthorityData: VerificationAuthorityData?,
    val isThirdPartyKycAvailable: Boolean
) : Serializable {

    /**
     * Must stay Serializable because KycInfo holds it as a property.
     */
    data class VerificationAuthorityData(
        val sdkUrl: String,
        val metadataUrl: String,
        val completionUrl: String
    ) : Serializable

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore this.
     */
    var selectedAmount: Money? = null

    /**
     * Also outside the constructor, so two KycInfo values can be equal with different terms.
     */
    var selectedTerm: LoanTerm? = null

    // In-house KYC is needed when the MNO ID is not approved and the provider uses the in-house flow
    private fun isInHouseKycNeeded() =
        mnoIdVerified != KYC_APPROVED && isKycFlowApplicableBasedOnProvider(provider)

    // Only the PH and MX providers use the in-house KYC flow
    private fun isKycFlowApplicableBasedOnProvider(provider: String) =
        KYC_TALA_PH.equals(provider) || KYC_TALA_MX.equals(provider)

    /**
     * Either condition alone is enough to require KYC.
     */
    fun isKycNeeded() = isInHouseKycNeeded() || isThirdPartyKycAvailable
}
