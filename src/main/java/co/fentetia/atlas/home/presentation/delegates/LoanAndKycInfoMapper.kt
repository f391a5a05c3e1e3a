/*
 * Binds one loan to a two-argument mapper that turns a KYC status and a list of identity proof
 * statuses into LoanAndKycInfo.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.home.presentation.model.toLoanAndKycInfo
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus

private class LoanAndKycInfoMapper(private val loan: Loan) : Function2<KycStatusModel, List<IdentityProofStatus>, AggregatedHomeStatusInfo.LoanAndKycInfo> {
    override fun invoke(kycStatus: KycStatusModel, identityProofList: List<IdentityProofStatus>): AggregatedHomeStatusInfo.LoanAndKycInfo {
        // The work is done by the toLoanAndKycInfo extension on the proof list, which also
        // receives the captured loan and the status.
        return identityProofList.toLoanAndKycInfo(loan, kycStatus)
    }
}
