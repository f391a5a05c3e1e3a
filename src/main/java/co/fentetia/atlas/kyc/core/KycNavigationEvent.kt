/*
 * Closed hierarchy of navigation requests that the KYC flow can emit, so a when over it can be
 * exhaustive.
 */
package co.fentetia.atlas.kyc.core

import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel

sealed interface KycNavigationEvent {
    data class LaunchThirdPartyKycOverview(
        val data: KycExternalPartnerInfoModel,
        val kycBorrowerCategory: KycBorrowerCategory,
        val skipUrl: String?
    ) : KycNavigationEvent

    /**
     * PartnerLinking is a nested sealed group, so one branch can match every partner-linking case.
     */
    sealed interface PartnerLinking : KycNavigationEvent {
        data class VN(val verificationId: String) : PartnerLinking
    }
}
