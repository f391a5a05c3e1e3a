package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import co.fentetia.atlas.tiab.cashin.analytics.InAppPaymentAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModel.CashInCardPaymentUiState
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModel.Effect
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModel.Event
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which the card payment in the app leaves: the card page's return, and a credential that gives no page. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InAppPaymentViewModelImplTest {

    private val args = InAppPaymentArgs(
        "mx_debit_card", "loan", Money.fromMinorUnit(500_00, CURRENCY_MX), 7, "Bank transfer", "bank",
        moneyFormat = MoneyAmountFormatPattern.WITHOUT_DECIMALS, channelName = "Debit card",
    )

    /** The screen's view model over a server whose credential answers [result]. */
    private fun viewModel(result: RequestResult<PaymentData>) = InAppPaymentViewModelImpl(
        object : GetPaymentInstructionsUseCase {
            override suspend fun getPaymentInstructions(
                categoryType: String, channelId: String, amount: Money, loanId: Long, product: String,
                requiredData: List<RequiredData>, userInput: Map<String, String>,
            ) = result
        },
        InAppPaymentAnalyticsImpl_Factory.INSTANCE.get(),
    )

    private fun credential(redirectUrl: String?) = RequestResult.Success(PaymentData(
        "00100100000007", null, null, null, null, null, null, null, "Debit card", null, redirectUrl,
        providerName = null, billerName = null, isFeeDisplayable = false, fee = Money.fromMinorUnit(0, CURRENCY_MX),
    ))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `the page's return goes home when approved, completed or without a status, else back to the categories, and other hosts are the page's own`() =
        runTest(UnconfinedTestDispatcher()) {
            val viewModel = viewModel(credential("https://cards.example/pay/1"))
            val effects = mutableListOf<Effect>()
            backgroundScope.launch { viewModel.effects.collect { effects += it } }

            viewModel.onEvent(Event.OnCreate(args))
            assertEquals("https://cards.example/pay/1", (viewModel.uiState.value as CashInCardPaymentUiState.WebViewInitialLoading).talaWebViewUiModel.url)
            viewModel.onEvent(Event.OnWebViewInitialLoadCompleted)
            assertTrue(viewModel.uiState.value is CashInCardPaymentUiState.WebViewReady)

            viewModel.onEvent(Event.OnUrlChanged("cards.example", mapOf("status" to "DECLINED")))
            assertEquals(emptyList<Effect>(), effects)
            listOf("APPROVED", "COMPLETED", null, "DECLINED", "approved").forEach { status ->
                viewModel.onEvent(Event.OnUrlChanged("pay.cashin.example", if (status == null) emptyMap() else mapOf("status" to status)))
            }
            assertEquals(
                listOf(Effect.LaunchHomeScreen, Effect.LaunchHomeScreen, Effect.LaunchHomeScreen, Effect.PopToCategoryList, Effect.PopToCategoryList),
                effects,
            )
        }

    @Test
    fun `a credential without a page, or one the server refuses, leaves for the channel's unavailable notice`() = runTest(UnconfinedTestDispatcher()) {
        listOf(credential(null), RequestResult.Error(IOException("refused"))).forEach { result ->
            val viewModel = viewModel(result)
            val effects = mutableListOf<Effect>()
            backgroundScope.launch { viewModel.effects.collect { effects += it } }

            viewModel.onEvent(Event.OnCreate(args))
            assertTrue(viewModel.uiState.value is CashInCardPaymentUiState.Loading)
            val error = effects.single() as Effect.HandleExceptionOrDelegate
            error.delegateAction(error.throwable!!)
            assertEquals("Debit card", (effects.last() as Effect.PopInAppPaymentScreenAndLaunchPaymentMethodUnavailableScreen).parameters.unavailablePaymentMethod)
        }
    }
}
