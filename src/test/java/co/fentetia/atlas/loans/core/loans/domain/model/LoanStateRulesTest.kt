package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LoanStateRulesTest {

    private val upload = Loan.UploadInfo("device-data", required = true, uploaded = false, processed = false)

    private fun repayment() = LoanInRepayment(
        loanApplicationId = 7L,
        requiredSurveys = emptyList(),
        deviceDataUploadInfo = upload,
        isPendingUserAction = false,
        isCreditConsentRequired = false,
        previousLoanDisbursedCount = 1,
        loanDueOn = Date(0),
        loanBalance = Money.fromMinorUnit(150_00, CURRENCY_MX),
        principalAmount = Money.fromMinorUnit(100_00, CURRENCY_MX),
        nextActionDate = Date(0),
    )

    @Test
    fun `a loan in repayment is payable and counts as repayment`() {
        val loan: Loan = repayment()
        assertSame(loan, loan.toPayableLoan())
        assertTrue(loan.isRepayment())
        assertFalse(loan.isKycStatusRequired())
    }

    @Test
    fun `a loan still in application is not payable and says which state it is in`() {
        val loan: Loan = LoanInApplication(1L, listOf("personal"), upload, true, false, 0)
        val error = runCatching { loan.toPayableLoan() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertEquals("LoanInApplication is not a PayableLoan", error?.message)
        assertTrue(loan.isPendingUserAction())
    }

    @Test
    fun `device data needs upload only while required and not yet uploaded, whatever its processing`() {
        assertTrue(upload.requiresUpload())
        assertFalse(upload.copy(uploaded = true).requiresUpload())
        assertFalse(upload.copy(required = false).requiresUpload())
    }

    @Test
    fun `a known rejection code maps to its reason and an unknown one to the generic reason carrying it`() {
        assertEquals(ClosureData.RejectionReason.PAN_PERSONAL_SURVEY_MISMATCH, ClosureData.RejectionReason.fromCode(201))
        val generic = ClosureData.RejectionReason.fromCode(999)
        assertEquals(ClosureData.RejectionReason.GENERIC_REASON, generic)
        assertEquals(999, generic.reasonCode)
    }
}
