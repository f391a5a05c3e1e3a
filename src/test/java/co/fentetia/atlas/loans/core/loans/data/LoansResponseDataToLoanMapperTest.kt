package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.loans.core.loans.data.mapping.LoanFactoryProducerImpl
import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput
import co.fentetia.atlas.loans.core.loans.data.responses.ClosureData
import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas.LoanResponseDataAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData as DomainClosureData
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRejected
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The loan the server sends becomes the domain loan of its status, as the loans data source maps it.
 */
@RunWith(RobolectricTestRunner::class)
class LoansResponseDataToLoanMapperTest {

    private val mapper = LoansResponseDataToLoanMapper(LoanFactoryProducerImpl())

    private fun response(status: Loan.LoanStatus?, closure: ClosureData? = null) = LoanResponseDataAtlas(
        loanApplicationId = 42L,
        loanStatus = status,
        surveyStatus = emptyMap(),
        dataPresent = true,
        dataUploads = LoanResponseDataAtlas.DataUpload(
            LoanResponseDataAtlas.UploadInfo("device-data", required = true, uploaded = false, processed = false)
        ),
        isPendingUserAction = false,
        loanDueOn = Date(1_000L),
        loanBalance = MoneyAmount(150_00, CURRENCY_MX.isoCode),
        loanPrincipal = MoneyAmount(100_00, CURRENCY_MX.isoCode),
        nextActionDate = Date(2_000L),
        loanRejectedOn = Date(3_000L),
        closureMetadata = closure,
        prevLoanDisbursedCount = 2,
    )

    @Test
    fun `a loan in repayment keeps its amounts, upload info and earlier disbursements`() {
        val loan = mapper.mapDataToDomain(LoanResponseDataMapperInput(response(Loan.LoanStatus.REPAYMENT), null))

        loan as LoanInRepayment
        assertEquals(Money.fromMinorUnit(150_00, CURRENCY_MX), loan.loanBalance)
        assertEquals(Money.fromMinorUnit(100_00, CURRENCY_MX), loan.principalAmount)
        assertEquals(2, loan.previousLoanDisbursedCount)
        assertTrue(loan.deviceDataUploadInfo.requiresUpload())
    }

    @Test
    fun `a rejected loan carries its closure reason, trigger and cool-down end`() {
        val closure = ClosureData(201, DomainClosureData.LoanRejectionTrigger.KYC_VERIFICATION)
        val coolDownEnd = Date(9_000L)

        val loan = mapper.mapDataToDomain(
            LoanResponseDataMapperInput(response(Loan.LoanStatus.REJECTED, closure), coolDownEnd)
        ) as LoanRejected

        assertEquals(DomainClosureData.RejectionReason.PAN_PERSONAL_SURVEY_MISMATCH, loan.closureMetadata?.rejectionReason)
        assertEquals(DomainClosureData.LoanRejectionTrigger.KYC_VERIFICATION, loan.closureMetadata?.trigger)
        assertEquals(coolDownEnd, loan.coolDownExpireDate)
        assertEquals(Date(3_000L), loan.rejectedDate)
    }

    @Test(expected = InvalidResponseException::class)
    fun `a loan without a status is an invalid response`() {
        mapper.mapDataToDomain(LoanResponseDataMapperInput(response(null), null))
    }

    @Test(expected = InvalidResponseException::class)
    fun `a rejected loan without its cool-down end is an invalid response`() {
        val closure = ClosureData(201, DomainClosureData.LoanRejectionTrigger.KYC_VERIFICATION)
        mapper.mapDataToDomain(LoanResponseDataMapperInput(response(Loan.LoanStatus.REJECTED, closure), null))
    }
}
