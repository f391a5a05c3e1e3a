package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCaseImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptCreatorImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.components.stepper.StepStatus
import co.fentetia.resourceresolver.DrawableResourceResolverImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import java.lang.reflect.Proxy
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The direct debit's payment details: the balance rows, the request's steps and the receipt's title. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitPaymentDetailsViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val strings = StringResourceResolver(app)
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DirectDebitExternalNavigator::class.java)) { _, _, _ -> null } as DirectDebitExternalNavigator
    private val viewModel = DirectDebitPaymentDetailsViewModelImpl(
        navigator,
        DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
        DirectDebitPaymentDetailsUiStateMapperImpl(DirectDebitDetailsUiModelMapperImpl(strings, GetRepaymentBalanceUseCaseImpl(), ClabeMaskerImpl()), strings),
        DirectDebitReceiptCreatorImpl(FileCreatorImpl(app), strings, DrawableResourceResolverImpl(app)),
    )

    private fun details(status: LoanCashInStatus) =
        DirectDebitIntentDetails("Banorte", "****1234", Date(), "TX-77", "Ana", Money.fromMajorUnit(300.0, CURRENCY_MX), status, 5L, null)

    private fun Money.full() = MoneyAmountFormatter.formatAmount(this, MoneyAmountFormatPattern.FULL)

    @Test
    fun `the details show the balance before and after the payment, the request's steps and the receipt's title`() {
        viewModel.updatePaymentDetails(details(LoanCashInStatus.CASH_IN_REQUEST_INITIALIZED), Money.fromMajorUnit(1000.0, CURRENCY_MX), isRetrying = false)
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertEquals(
            listOf(Money.fromMajorUnit(1000.0, CURRENCY_MX).full(), Money.fromMajorUnit(300.0, CURRENCY_MX).full(), Money.fromMajorUnit(700.0, CURRENCY_MX).full()),
            state.detailItems.takeLast(3).map { it.value },
        )
        assertEquals(app.getString(R.string.dd_receipt_with_transaction, "TX-77"), state.receiptFileName)
        // A request only just made: received in progress, processing and completed still to come.
        val initialized = state.status.steps.map { it.status::class }
        assertEquals(listOf(StepStatus.InProgress::class, StepStatus.Pending::class, StepStatus.Pending::class), initialized)

        viewModel.updatePaymentDetails(details(LoanCashInStatus.CASH_IN_COMPLETE), Money.fromMajorUnit(1000.0, CURRENCY_MX), isRetrying = false)
        assertTrue(viewModel.uiState.value.status.steps.all { it.status is StepStatus.Completed && it.icon != null })
    }
}
