/*
 * An error callback taking a Throwable. It is constructed with a presenter, verification authority
 * data and a KycBorrowerCategory. It passes the verification data and category on to a
 * StartThirdPartyKycRetryAction.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import co.fentetia.common.kyc.manual.overview.presentation.models.KycOverviewActivityData
import co.fentetia.kyc.domain.KycBorrowerCategory

internal class StartThirdPartyKycErrorHandler(
    private val presenter: KycOverviewPresenter,
    private val verificationData: KycOverviewActivityData.VerificationAuthorityData,
    private val kycBorrowerCategory: KycBorrowerCategory
) : (Throwable) -> @kotlin.UnsafeVariance Unit {
    override fun invoke(e: Throwable) {
        StartThirdPartyKycRetryAction(
            null,
            verificationData,
            kycBorrowerCategory
        )
        throw NullPointerException()
    }
}
