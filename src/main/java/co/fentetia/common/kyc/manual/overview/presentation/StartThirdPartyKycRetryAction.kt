/*
 * A no-argument callback holding a nullable presenter plus the verification authority data and
 * KycBorrowerCategory given at construction. StartThirdPartyKycErrorHandler builds it with a null
 * presenter.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import co.fentetia.common.kyc.manual.overview.presentation.models.KycOverviewActivityData
import co.fentetia.kyc.domain.KycBorrowerCategory

internal class StartThirdPartyKycRetryAction(
    private val presenter: KycOverviewPresenter?,
    private val verificationData: KycOverviewActivityData.VerificationAuthorityData,
    private val kycBorrowerCategory: KycBorrowerCategory
) : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
