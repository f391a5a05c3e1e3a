/*
 * A callback taking a KycExternalPartnerInfoModel, built with a presenter and a
 * KycBorrowerCategory that stay fixed for every call.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel

internal class StartThirdPartyKycAction(
    private val presenter: KycOverviewPresenter,
    private val kycBorrowerCategory: KycBorrowerCategory
) : (KycExternalPartnerInfoModel) -> @kotlin.UnsafeVariance Unit {
    override fun invoke(verificationData: KycExternalPartnerInfoModel) {
        throw NullPointerException()
    }
}
