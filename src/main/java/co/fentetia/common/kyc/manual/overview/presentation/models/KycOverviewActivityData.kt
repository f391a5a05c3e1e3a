package co.fentetia.common.kyc.manual.overview.presentation.models

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.kyc.manual.domain.KycIdType
import co.fentetia.kyc.domain.KycState
import java.io.Serializable

data class KycOverviewActivityData @JvmOverloads constructor(
    val kycIdType: KycIdType? = null,
    val experimentalIdEnabled: Boolean = false,
    val kycIdNumber: String? = null,
    val product: Product,
    val imagesToUpdate: KycIdImagesInfo? = null,
    val isRepeatLoan: Boolean = false,
    val kycState: KycState = KycState.Intro,
    val verificationAuthorityData: VerificationAuthorityData? = null,
    val isThirdPartyKycAvailable: Boolean = false,
) : Serializable {

    /**
     * Urls of the third party KYC verification authority.
     *
     * @param sdkUrl SDK URL of the third party KYC vendor
     * @param metadataUrl Metadata URL of the third party KYC vendor
     * @param completionUrl Completion URL of the third party KYC vendor
     */
    data class VerificationAuthorityData(
        val sdkUrl: String,
        val metadataUrl: String,
        val completionUrl: String,
    ) : Serializable
}
