package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCaseImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.views.resourceresolver.StringResourceResolver
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The receipt's state from the intent's fetch: the debit's rows over the authorized repayment's balances, or the system error. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitReceiptUiStateMapperTest {
    private val strings = StringResourceResolver(ApplicationProvider.getApplicationContext())
    private val mapper = DirectDebitReceiptUiStateMapperImpl(DirectDebitDetailsUiModelMapperImpl(strings, GetRepaymentBalanceUseCaseImpl(), ClabeMaskerImpl()), strings)

    private fun mxn(cents: Long) = Money.fromMinorUnit(cents, CURRENCY_MX)

    private val data = DirectDebitAuthorizationData(
        LoanInRepayment(
            loanApplicationId = 7L,
            requiredSurveys = emptyList(),
            deviceDataUploadInfo = Loan.UploadInfo("device-data", required = false, uploaded = true, processed = true),
            isPendingUserAction = false,
            isCreditConsentRequired = false,
            previousLoanDisbursedCount = 1,
            loanDueOn = Date(0),
            loanBalance = mxn(648_72),
            principalAmount = mxn(600_00),
            nextActionDate = Date(0),
        ),
        mxn(200_00), false, PaymentDetails.Mx.DirectDebit("BBVA", "002010077777777771", "Ana"),
    )

    @Test
    fun `a fetched debit gives its rows, the balance left after the repayment and a receipt named after its transaction`() {
        val details = DirectDebitIntentDetails("BBVA", "**7771", Date(0), "TX-90001", "Ana", mxn(200_00), LoanCashInStatus.CASH_IN_REQUEST_INITIALIZED, 5L, null)
        val state = mapper.mapFromState(RequestResult.Success(details), data)

        assertEquals(listOf("Ana", "BBVA", "**7771"), state.rows.take(3).map { it.value })
        assertEquals("TX-90001", state.rows[4].value)
        assertTrue(state.rows[7].value.contains("448.72"))
        assertTrue(state.receiptFileName.contains("TX-90001"))
        assertEquals(false, state.isSystemError)
    }

    @Test
    fun `a failed fetch gives the system error and no rows`() {
        val state = mapper.mapFromState(RequestResult.Error(IllegalStateException()), data)
        assertTrue(state.isSystemError)
        assertTrue(state.rows.isEmpty())
    }
}
