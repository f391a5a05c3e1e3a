package co.fentetia.atlas.lps.presentation.lending.screens.draw

import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.LendingDrawNavKey
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Effect
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Event
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.UiState
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawBreakdownUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapperImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.ResourceDisplayText
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The lending screen's draw: the rules of its amount, due date and draw steps, over the use cases' answers. */
@RunWith(RobolectricTestRunner::class)
class LendingDrawViewModelImplTest {
    private fun money(units: Long) = Money.fromMinorUnit(units * 100, CURRENCY_MX)
    private fun day(days: Long): Date = Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant())

    /** The server's due dates: days 1 to 30, selectable from day 15. */
    private val fees = (1L..30L).map { days ->
        ProjectedFee(
            day(days), money(10), money(0), money(0), 0.1, 0.1, 0.16, 0.0, null, null, 0.0, day(30), 0.0,
            money(1010), money(2), money(0), money(0), money(0), money(1000), selectableDueDate = days >= 15,
        )
    }
    private var feeAnswer = fees
    private val draws = mutableListOf<Pair<Money, Date>>()
    private var drawAnswers = mutableListOf<RequestResult<Unit>>()

    private fun viewModel(available: Long, minimum: Long) = LendingDrawViewModelImpl(
        LendingDrawNavKey(DrawAvailableData(7L, money(available), money(available), money(minimum), ProductType.ONE_DRAW, null, false)),
        object : GetProjectedFeesUseCase {
            override suspend fun execute(amount: Money, accountId: Long, productType: ProductType, cycleCount: Int?, cadence: InstallmentsCadence?) =
                RequestResult.Success(feeAnswer)
        },
        object : ConfirmDrawUseCase {
            override suspend fun confirmDraw(productItemId: Long, drawAmount: Money, paymentDate: Date, installments: Int?, cadence: InstallmentsCadence?): RequestResult<Unit> {
                draws += drawAmount to paymentDate
                return drawAnswers.removeAt(0)
            }
        },
        object : GetAmountRangeUseCase {
            override suspend fun execute(productType: ProductType, minAmount: Money, maxAmount: Money) =
                Result.success(CalculateAmountRangeUseCaseImpl().calculateRange(maxAmount, minAmount, money(100)))
        },
        LendingAmountSelectionUiModelMapperImpl(formatter),
        LendingDrawUiStateMapperImpl(
            CalendarStateMapperImpl(LendingPaymentDateUiConfig.Default, formatter),
            LendingDrawBreakdownUiModelMapperImpl(formatter, LendingBreakdownUiConfig.itbisBreakdown),
            PaymentDateUiConfig.shortDayFormatConfig, formatter,
        ),
        formatter,
        object : OfferAmplitudeAnalytics {
            override fun logCtaClicked(ctaKey: AmplitudePropertyValue, section: String?) = Unit
            override fun logInteraction(interactionType: AmplitudePropertyValue, key: String, value: String?) = Unit
            override fun logPopUpClicked(label: String?, section: String?, ctaKey: AmplitudePropertyValue, properties: Map<String, Any?>?) = Unit
            override fun logScreenViewed(section: String?) = Unit
        },
    )

    private val formatter = LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary)

    /** Lets the fees' least loading time pass. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun LendingDrawViewModelImpl.data() = (uiState.value as UiState.Loaded).data

    private fun LendingDrawViewModelImpl.effects(): MutableList<Effect> {
        val seen = mutableListOf<Effect>()
        CoroutineScope(Dispatchers.Main.immediate).launch { effects.collect { seen += it } }
        return seen
    }

    @Test
    fun `a line approved only for its minimum skips the slider and goes to the calendar, without an edit of the amount`() {
        val viewModel = viewModel(available = 500, minimum = 500)
        settle()
        assertNull(viewModel.data().amountSlider)
        assertEquals(false, viewModel.data().amountSummary!!.showEditButton)
        assertTrue(viewModel.data().calendar != null)
    }

    @Test
    fun `a date that cannot fall due is refused, and continuing without a date asks for one`() {
        val viewModel = viewModel(available = 5000, minimum = 500)
        settle()
        viewModel.onEvent(Event.OnContinueClicked)
        settle()
        // Day 3 is before the earliest due date.
        viewModel.onEvent(Event.OnDateSelected(day(3)))
        assertNull(viewModel.data().selectedDate)
        assertEquals(ResourceDisplayText(R.string.lending_payment_date_invalid_date_15_to_61), viewModel.data().calendar!!.calendarState.errorText)
        viewModel.onEvent(Event.OnContinueClicked)
        assertEquals(ResourceDisplayText(R.string.lending_payment_date_no_date_selected), viewModel.data().calendar!!.calendarState.errorText)
        assertNull(viewModel.data().breakdown)
    }

    @Test
    fun `a new amount with no due dates from the server shows the error and leaves the calendar loading no more`() {
        val viewModel = viewModel(available = 5000, minimum = 500)
        val effects = viewModel.effects()
        settle()
        viewModel.onEvent(Event.OnContinueClicked)
        settle()
        viewModel.onEvent(Event.OnEditAmountClicked)
        settle()
        feeAnswer = emptyList()
        viewModel.onEvent(Event.OnAmountSelected(money(1000)))
        settle()
        assertTrue(effects.single() is Effect.ShowActionableError)
        assertEquals(false, viewModel.data().calendar!!.isLoading)
    }

    @Test
    fun `a refused draw keeps the breakdown, and its retry draws the same amount and date again`() {
        val viewModel = viewModel(available = 5000, minimum = 500)
        val effects = viewModel.effects()
        drawAnswers = mutableListOf(RequestResult.Error(IOException("offline")), RequestResult.Success(Unit))
        settle()
        viewModel.onEvent(Event.OnContinueClicked)
        settle()
        viewModel.onEvent(Event.OnDateSelected(day(20)))
        viewModel.onEvent(Event.OnContinueClicked)
        assertTrue(viewModel.data().breakdown != null)
        viewModel.onEvent(Event.OnContinueClicked)
        settle()
        val error = effects.single() as Effect.ShowActionableError
        assertTrue(viewModel.data().breakdown != null)
        error.reloadAction()
        settle()
        assertEquals(listOf(money(500) to day(20), money(500) to day(20)), draws)
        assertEquals(Effect.NavigateForward(day(20)), effects.last())
    }
}
