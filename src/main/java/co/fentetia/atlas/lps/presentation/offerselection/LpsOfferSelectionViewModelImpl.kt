package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.util.LpsAmountFormatter
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapper
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiModel
import co.fentetia.calendar.domain.GetDaysUseCase
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCase
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatDateDashed
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.isSameDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class LpsOfferSelectionViewModelImpl(
    private val calculateAmountRangeUseCase: CalculateAmountRangeUseCase,
    internal val findProjectedFeeForDateUseCase: FindProjectedFeeForDateUseCase,
    internal val getDaysUseCase: GetDaysUseCase,
    private val createWalletIfNecessaryUseCase: CreateWalletIfNecessaryUseCase,
    internal val lpsRepo: LpsRepo,
    internal val securitySettings: SecuritySettings,
    internal val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val uiModelMapper: LpsOfferSelectionUiModelMapper,
    internal val getCreditLineTermSummaryUseCase: GetCreditLineTermSummaryUseCase,
    private val uiConfig: LpsUiConfig,
    internal val analytics: OfferAmplitudeAnalytics,
    internal val confirmDrawUseCase: ConfirmDrawUseCase,
) : LpsOfferSelectionViewModel() {

    private val viewState = MutableStateFlow(
        LpsOfferSelectionViewState(
            false,
            emptyList(),
            Date(),
            null,
            null,
            null,
            emptyList(),
            true,
            LpsOfferSelectionUiModel(),
            emptyList(),
        ),
    )

    internal var isAmountReady = false
    internal var isAmountSelected = false
    /**
     * The due dates from the last term summary. A tapped day is matched against these to get
     * selectedDueDate.
     */
    internal var availableDueDates: List<Date> = emptyList()
    /**
     * The amounts whose fees were last requested. It stays empty until requestPaymentInformation
     * runs with a day selected.
     */
    private var projectedAmounts: List<Money> = emptyList()

    /**
     * Assigned inside the coroutine that loadAccountData starts. Reading it earlier, in
     * onMinimumChanged or a fee lookup, throws UninitializedPropertyAccessException.
     */
    internal lateinit var lpsAccount: LpsAccount

    private val eventState = MutableStateFlow<LpsOfferSelectionEventState>(LpsOfferSelectionEventState.Idle)
    /**
     * No replay, so an effect emitted while nothing collects is dropped.
     */
    private val effect: MutableSharedFlow<Effect> = MutableSharedFlow()
    internal var selectedAmount: Money? = null
    internal var selectedDate: Date? = null

    override fun uiState(): MutableStateFlow<LpsOfferSelectionEventState> = eventState

    override fun effects(): SharedFlow<Effect> = effect

    override fun viewState(): StateFlow<LpsOfferSelectionViewState> = viewState

    override fun onAmountChanged(amount: Money) {
        analytics.logInteraction(
            interactionAction = AmplitudeEvents.Interaction.Value.Slide,
            name = "amount",
            value = amount.toAmplitudeFormat(),
        )
        viewState.update { it.copy(selectedAmount = amount) }
        requestPaymentInformation()
    }

    /**
     * Changes only the displayed amount text and slider label. selectedAmount and the fees stay as
     * they are.
     */
    override fun onMinimumChanged(amount: Money) {
        viewState.update {
            val topInformationState = it.uiModel.topInformation
            val sliderValue = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                amount,
                LpsAmountFormatter.resolveFormatPattern(
                    uiConfig.showAmountWithDecimals,
                    lpsAccount.productType,
                ),
            )
            it.copy(
                uiModel = it.uiModel.copy(
                    topInformation = topInformationState.copy(
                        amountText = sliderValue,
                        amountSliderModel = topInformationState.amountSliderModel?.copy(
                            label = StringDisplayText(sliderValue),
                        ),
                    ),
                ),
            )
        }
    }

    override fun onConfirmDraw() {
        // The checks and the draw both use this one snapshot, so the amount and date sent are the
        // ones that were checked. The isLoading check blocks a second confirm while a request is
        // running.
        val snapshot = viewState.value
        if (!snapshot.isLoading &&
            snapshot.selectedDueDate != null &&
            snapshot.selectedAmount != null
        ) {
            analytics.logCtaClicked(
                ctaAction = AmplitudeEvents.Click.Value.Continue,
                location = "details",
            )
            viewModelScope.launch {
                viewState.update { it.copy(isLoading = true) }
                confirmDrawUseCase.invoke(
                    amount = snapshot.selectedAmount,
                    dueDate = snapshot.selectedDueDate,
                )
                viewState.update { it.copy(isLoading = false) }
            }
        }
    }

    override fun onDaySelected(day: Day, skipAnalytics: Boolean) {
        // Disabled days are ignored completely, so no analytics are logged and no fees are
        // fetched.
        if (!day.isEnabled) return
        if (!skipAnalytics) {
            analytics.logInteraction(
                interactionAction = AmplitudeEvents.Interaction.Value.Slide,
                name = "date",
                value = day.date.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR),
            )
        }
        viewState.update {
            // Throws if the calendar has not been filled yet. Days must only be selectable after
            // fetchAvailableDueDates has set availableDays.
            val updatedDays = requireNotNull(it.availableDays?.days).map { calendarDay ->
                calendarDay.copy(
                    isSelected = isSameDate(
                        firstDate = day.date,
                        secondDate = calendarDay.date,
                    ),
                )
            }
            // Stays null when the day is not among the fetched due dates. A null due date keeps
            // onConfirmDraw from drawing.
            val matchedDueDate = availableDueDates.firstOrNull { date ->
                isSameDate(firstDate = date, secondDate = day.date)
            }
            it.copy(
                selectedDueDate = matchedDueDate,
                selectedDay = day,
                availableDays = AvailableDaysState(updatedDays),
            )
        }
        // Uses the amounts from the last requestPaymentInformation. Before that, this list is
        // empty.
        findProjectedFeedForDueDate(
            amounts = projectedAmounts,
            dueDate = day.date,
        )
    }

    override fun onCalendarDayClicked(day: Day) {
        viewState.update {
            val topInformationState = it.uiModel.topInformation
            it.copy(
                uiModel = it.uiModel.copy(
                    topInformation = topInformationState.copy(
                        dateText = day.date.formatWith(uiConfig.lpsOfferSelectionUiConfig.displayConfig.dateFormat),
                    ),
                ),
            )
        }
    }

    override fun onEvent(event: Event) {
        // Null when no day is selected. In that case the pop-up events are logged without a "date"
        // property.
        val selectedDate = viewState.value.selectedDay?.date?.formatDateDashed()
        when (event) {
            Event.OnBottomSheetConfirmClicked -> {
                analytics.logPopUpClicked(
                    name = "payment_date",
                    destination = "details",
                    action = AmplitudeEvents.Click.Value.Confirm,
                    additionalProperties = selectedDate?.let { mapOf("date" to it) },
                )
            }

            Event.OnBottomSheetClosedButtonClicked -> {
                analytics.logPopUpClicked(
                    name = "payment_date",
                    destination = "details",
                    action = AmplitudeEvents.Click.Value.Close,
                    additionalProperties = selectedDate?.let { mapOf("date" to it) },
                )
            }

            Event.OnOpenCalendarClicked -> {
                analytics.logCtaClicked(
                    ctaAction = OfferAmplitudeAnalytics.Properties.EditDate,
                    location = "details",
                )
            }
        }
    }

    /**
     * The amount and date passed in are only a starting choice. The account must load before due
     * dates and amounts can be worked out.
     */
    override fun loadAccountData(amount: Money, drawDate: Date) {
        selectedAmount = amount
        selectedDate = drawDate
        viewModelScope.launch {
            viewState.update { it.copy(isLoading = true) }
            lpsAccount = lpsGetAccountUseCase.invoke()
            fetchAvailableDueDates()
        }
        // Called right away, without waiting for the account load launched above.
        createWalletIfNecessaryUseCase.execute()
    }

    override fun navigateBack() {
        analytics.logCtaClicked(
            ctaAction = AmplitudeEvents.Click.Value.Close,
            location = "details",
        )
        eventState.update { LpsOfferSelectionEventState.Finish }
    }

    /**
     * Returns a Job so it can be passed as the retry action of the error effect. A retry refetches
     * the due dates and recalculates the range.
     */
    internal fun fetchAvailableDueDates(): Job = viewModelScope.launch {
        viewState.update { it.copy(isLoading = true) }
        val termSummary = getCreditLineTermSummaryUseCase.invokeSuspend(
            currency = uiConfig.currency,
            minimumDrawAmount = lpsAccount.minimumDrawAmount,
            productType = lpsAccount.productType,
        )
        availableDueDates = termSummary.dueDates
        val availableDays = getDaysUseCase.invokeNotSuspend(
            selectableDates = availableDueDates.toSet(),
        )
        viewState.update {
            it.copy(
                isLoading = false,
                availableDays = AvailableDaysState(availableDays),
            )
        }
        calculateAmountRange(termSummary.amountStep)
    }

    private fun calculateAmountRange(amountStep: Money): Job = viewModelScope.launch {
        when (
            val result = calculateAmountRangeUseCase.calculateRange(
                maximumAmount = lpsAccount.availableAmount,
                minimumAmount = lpsAccount.minimumDrawAmount,
                amountStep = amountStep,
            )
        ) {
            is CalculateAmountRangeUseCase.AmountRangeResult.Success -> {
                val amounts = result.amounts
                // Once a range was shown, keep the amount chosen on screen; before that, start from the one passed in.
                val selectedAmount = (if (isAmountSelected) viewState.value.selectedAmount else this@LpsOfferSelectionViewModelImpl.selectedAmount)
                    ?.takeIf { it in amounts }
                    ?: amounts.first()
                // After the first success, later runs such as retries keep the amount the user
                // picked.
                isAmountSelected = true
                viewState.update {
                    it.copy(
                        selectedAmount = selectedAmount,
                        availableAmounts = amounts,
                    )
                }
                requestPaymentInformation()
            }

            is CalculateAmountRangeUseCase.AmountRangeResult.Error -> {
                analytics.logFailedValidation(
                    error = IllegalStateException("Credit limit less than minimum"),
                    location = "introduction",
                )
                // Clearing the amount keeps onConfirmDraw from drawing until a range loads again.
                viewState.update { it.copy(selectedAmount = null) }
                effect.emit(
                    Effect.ShowActionableError(
                        error = IllegalArgumentException("Error calculating amount range: $result"),
                        action = ::fetchAvailableDueDates,
                    ),
                )
            }
        }
    }

    internal fun requestPaymentInformation() = viewModelScope.launch {
        // No fees are requested before a day is chosen. onDaySelected fetches them once a day is
        // picked.
        val selectedDay = viewState.value.selectedDay ?: return@launch
        // Fees are requested for the whole range, not just the selected amount. The mapper
        // receives the selected amount alongside the fees.
        projectedAmounts = viewState.value.availableAmounts
        findProjectedFeedForDueDate(
            amounts = projectedAmounts,
            dueDate = selectedDay.date,
        )
    }

    private fun findProjectedFeedForDueDate(
        amounts: List<Money>,
        dueDate: Date,
    ) = viewModelScope.launch {
        // Several lookups can run at the same time. Whichever finishes first clears isLoading, and
        // the last one to finish sets uiModel.
        viewState.update { it.copy(isLoading = true) }
        val projectedFees = findProjectedFeeForDateUseCase.invoke(
            productType = lpsAccount.productType,
            amounts = amounts,
            dueDate = dueDate,
        )
        viewState.update {
            it.copy(
                isLoading = false,
                uiModel = uiModelMapper.map(projectedFees, it.selectedAmount),
            )
        }
    }
}
