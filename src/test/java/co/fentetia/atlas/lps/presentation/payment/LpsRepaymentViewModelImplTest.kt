package co.fentetia.atlas.lps.presentation.payment

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.domain.model.LpsCashInParams
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.LpsValidatePaymentAmountUseCaseImpl
import co.fentetia.atlas.lps.presentation.config.LpsRepaymentUiConfig
import co.fentetia.atlas.lps.presentation.payment.analytics.EnterAmountAnalytics
import co.fentetia.atlas.lps.presentation.payment.mapper.LpsRepaymentUiModelMapperImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.views.resourceresolver.StringResourceResolver
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Repaying a drawn line: the amount to pay is checked against what is owed, then the payment is started. */
@RunWith(RobolectricTestRunner::class)
class LpsRepaymentViewModelImplTest {
    private fun mxn(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    private val payments = mutableListOf<Money>()
    private val destination = CashInDestination.ShowEnterAmount(
        LpsCashInParams(mxn(1550.0), mxn(1550.0), 31L, ProductType.ONE_DRAW, false, MoneyAmountFormatPattern.FULL),
    )
    private val events = mutableListOf<String>()

    private val viewModel = LpsRepaymentViewModelImpl(
        analytics = object : EnterAmountAnalytics {
            override fun setEventProperty(event: String, property: String, value: Any?) = Unit
            override fun trackEvent(name: String) { events += name }
        },
        uiModelMapper = LpsRepaymentUiModelMapperImpl(
            LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary),
            LpsRepaymentUiConfig.outstandingBalanceConfig,
        ),
        validatePaymentAmountUseCase = LpsValidatePaymentAmountUseCaseImpl(),
        paymentUseCase = object : LpsPaymentUseCase {
            override suspend fun execute(
                outstandingBalance: Money,
                paymentAmount: Money,
                accountId: Long,
                dueDate: Date,
                productType: ProductType,
            ): Result<CashInDestination> {
                payments += paymentAmount
                return Result.success(destination)
            }
        },
        stringResourceResolver = StringResourceResolver(ApplicationProvider.getApplicationContext()),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a one-draw repayment starts at the whole owed amount and pays what the user enters`() {
        val effects = mutableListOf<LpsRepaymentViewModel.Effect>()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.effects.collect { effects += it } }
        viewModel.initialize(LpsRepaymentParameters(mxn(1555.5), mxn(1555.5), 31L, Date(), ProductType.ONE_DRAW))

        assertEquals("1556", viewModel.uiState.value.amount)
        assertEquals(R.string.lps_payment_outstanding_balance, viewModel.uiState.value.uiModel.amountLabelResId)

        viewModel.onAmountChanged("800")
        idle()
        viewModel.onProceed()
        idle()

        assertEquals(listOf(80000L), payments.map { it.minorUnitAmount })
        assertEquals(listOf(LpsRepaymentViewModel.Effect.NavigationEvent(destination)), effects)
        assertEquals(listOf("cash_in_amount_to_pay_viewed", "cash_in_amount_to_pay_submitted"), events)
    }

    @Test
    fun `a zero amount or more than is owed is refused and nothing is paid`() {
        viewModel.initialize(LpsRepaymentParameters(mxn(1500.0), mxn(1500.0), 31L, Date(), ProductType.ONE_DRAW))

        viewModel.onAmountChanged("0")
        idle()
        assertEquals(R.string.lps_payment_onedraw_error_amount_zero, viewModel.uiState.value.errorMessageResId)

        viewModel.onAmountChanged("1501")
        idle()
        assertEquals(R.string.lps_payment_onedraw_error_amount_exceed_maximum, viewModel.uiState.value.errorMessageResId)
        viewModel.onProceed()
        idle()
        assertEquals(emptyList<Money>(), payments)

        viewModel.onAmountChanged("1500")
        idle()
        assertNull(viewModel.uiState.value.errorMessageResId)
    }
}
