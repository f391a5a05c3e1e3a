package co.fentetia.atlas.home.presentation.model

import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploaded
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * The home screen's loan card shows the status that the aggregated loan information maps to.
 */
@RunWith(RobolectricTestRunner::class)
class LoanCardStatusMappingTest {

    @Test
    fun noLoanAndACompletedLoanShowTheNoLoanCardAndANetworkErrorShowsTheErrorCard() {
        val failure = IOException("offline")

        assertSame(LoanCardStatus.None, AggregatedStatusNone.toLoanCardStatus())
        assertSame(LoanCardStatus.None, AggregatesStatusLoanCompletedError.toLoanCardStatus())
        assertEquals(LoanCardStatus.Error(failure), AggregatedStatusNetworkError(failure).toLoanCardStatus())
    }

    @Test
    fun aRepaidLoanShowsThePaidCardForThatLoan() {
        val repaid = LoanRepaid(
            loanApplicationId = 42L,
            requiredSurveys = emptyList(),
            deviceDataUploadInfo = Loan.UploadInfo("", required = false, uploaded = false, processed = false),
            isPendingUserAction = false,
            isCreditConsentRequired = false,
            previousLoanDisbursedCount = 1,
        )

        val status = (AggregatedLoanStatusInfo.LoanWithNoRailsInfo(repaid) as AggregatedStatusInfo).toLoanCardStatus()

        assertEquals(LoanCardStatus.LoanSuccessfullyPaid(loanApplicationId = 42L), status)
    }

    @Test
    fun kycProofsStillUploadingShowTheUploadingCardAndOnceAllAreUploadedTheProcessingCard() {
        val loan = LoanVerifyingKYC(7L, emptyList(), Loan.UploadInfo("", required = false, uploaded = false, processed = false), true, false, 0)
        val kyc = KycPendingUserInput(KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT, emptyList())
        val uploaded = listOf(IdentityProofUploaded(1, "Front", ""), IdentityProofUploaded(2, "Back", ""))

        assertSame(LoanCardStatus.KycUploading, (uploaded + IdentityProofUploading(3, "Selfie", "")).toLoanAndKycInfo(loan, kyc).toLoanCardStatus())
        assertEquals(LoanCardStatus.KycProcessingBackend(null), uploaded.toLoanAndKycInfo(loan, kyc).toLoanCardStatus())
    }
}
