/*
 * Drives a screen where a user with a draw-available credit account picks an amount and a due
 * date, sees the projected fees, and confirms a draw. Loading runs as a chain: the account is
 * fetched, then the valid due dates, then the amount step, then the amount range, and finally
 * payment information, each step started from the one before. Most failures emit an actionable
 * error carrying their own retry. The view state flow holds what the screen shows, while plain
 * fields hold the account, the due dates and fees from the last lookups, and two flags that switch
 * where the preselected amount and date come from after the first load. One-shot effects go
 * through a shared flow, and the finish signal goes through a separate event state; the account
 * must be loaded before any handler that reads it runs.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.util.LpsAmountFormatter
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapper
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiModel
import co.fentetia.calendar.domain.GetDaysUseCase
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCase
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatDateDashed
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.isSameDate
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R
import java.util.Date

/**
 * Several actions (LoadAccountDataAction, RequestPaymentInformation, GetAmountStepReference,
 * OnConfirmDrawReloadAction) are built with this instance, so the flows and fields here are shared
 * with them.
 */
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

    /**
     * Starts with empty lists, the current date, null selections and a default ui model.
     * fetchAvailableDueDates fills the due dates, days and starting amount, calculateAmountRange
     * fills the amounts, and findProjectedFeedForDueDate fills the ui model.
     */
    internal val viewStateFlow = MutableStateFlow(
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

    /**
     * Becomes true after the first successful due-date lookup and stays true. Until then
     * fetchAvailableDueDates preselects from selectedDate; afterwards it matches the due date
     * already in the state, so a retry or reload keeps the user's choice when it is still valid.
     */
    internal var isAmountReady = false
    /**
     * Becomes true once an amount range has been computed. From then on fetchAvailableDueDates
     * keeps the amount in the state instead of going back to selectedAmount or the credit limit.
     */
    internal var isAmountSelected = false
    /**
     * The due dates from the last valid due dates lookup. A tapped day is matched against these to
     * get selectedDueDate.
     */
    internal var availableDueDates: List<Date> = emptyList()
    /**
     * The fees of the selected amount, one a day. It stays empty until requestPaymentInformation
     * runs with a due date and an amount selected.
     */
    internal var projectedFees: List<ProjectedFee> = emptyList()

    /**
     * Set only by loadAccountData when the fetched account is DrawAvailable. Handlers that read
     * it, such as onMinimumChanged, fetchAvailableDueDates, the fee lookup and performDraw, throw
     * UninitializedPropertyAccessException if they run earlier.
     */
    internal lateinit var lpsAccount: LpsAccount

    /**
     * Stays Idle until navigateBack or a successful draw sets Finish; nothing here sets it back.
     */
    internal val eventStateFlow = MutableStateFlow<LpsOfferSelectionEventState>(LpsOfferSelectionEventState.Idle)
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the effect, and an effect emitted while nobody collects is lost.
     */
    internal val effectFlow: MutableSharedFlow<Effect> = MutableSharedFlow()
    /**
     * The amount and date the screen was opened with. They only seed the first load:
     * selectedAmount until an amount range exists, and selectedDate until the first due-date
     * lookup succeeds.
     */
    internal var selectedAmount: Money? = null
    internal var selectedDate: Date? = null

    /**
     * Read-only views of the mutable flows, so collectors can observe but not emit.
     */
    override val eventState: StateFlow<LpsOfferSelectionEventState> get() = eventStateFlow

    override val effects: SharedFlow<Effect> get() = effectFlow

    override val uiState: StateFlow<LpsOfferSelectionViewState> get() = viewStateFlow

    /**
     * Each slider move logs an interaction, stores the amount and launches a new
     * payment-information request, so rapid slides start one request per change.
     */
    override fun onAmountChanged(newAmount: Money) {
        analytics.logInteraction(
            AmplitudeEvents.Interaction.Value.Slide,
            "amount",
            newAmount.toAmplitudeFormat(),
        )
        viewStateFlow.update { it.copy(selectedAmount = newAmount) }
        requestPaymentInformation()
    }

    /**
     * Only rewrites the displayed amount text and the slider label; selectedAmount in the state is
     * left as it is. The format pattern depends on the account's product type, so lpsAccount must
     * already be set.
     */
    override fun onMinimumChanged(newMinimum: Money) {
        viewStateFlow.update {
            val topInformationState = it.uiModel.topInformation
            val sliderValue = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                newMinimum,
                LpsAmountFormatter.resolveFormatPattern(
                    uiConfig.showAmountWithDecimals,
                    lpsAccount.productType,
                ),
            )
            it.copy(
                uiModel = it.uiModel.copy(
                    topInformation = topInformationState.copy(
                        amount = sliderValue,
                        amountSliderModel = topInformationState.amountSliderModel?.copy(
                            selectedItemFormatted = StringDisplayText(sliderValue),
                        ),
                    ),
                ),
            )
        }
    }

    override fun onConfirmDraw() {
        // One snapshot is checked and then handed to performDraw, so the draw uses exactly the
        // amount and due date seen here. Taps while loading, or before both a due date and an
        // amount are chosen, do nothing.
        val snapshot = viewStateFlow.value
        if (!snapshot.isLoading &&
            snapshot.selectedDueDate != null &&
            snapshot.selectedAmount != null
        ) {
            analytics.logCtaClicked(AmplitudeEvents.Click.Value.Continue, "details")
            viewModelScope.launch {
                performDraw(this, snapshot)
            }
        }
    }

    override fun onDaySelected(day: Day, skipAnalytics: Boolean) {
        // Disabled days are ignored entirely, with no analytics and no state change.
        if (!day.isEnabled) return
        if (!skipAnalytics) {
            analytics.logInteraction(
                AmplitudeEvents.Interaction.Value.Slide,
                "date",
                day.date.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR),
            )
        }
        viewStateFlow.update {
            // requireNotNull throws if no calendar days are loaded yet. The days with the same
            // date as the tapped one are marked selected and all others are cleared.
            val updatedDays = requireNotNull(it.availableDays?.days).map { calendarDay ->
                calendarDay.copy(isSelected = day.date.isSameDate(calendarDay.date))
            }
            // If the tapped day is not among the last valid due dates, selectedDueDate becomes
            // null, and onConfirmDraw does nothing until a matching day is picked.
            val matchedDueDate = availableDueDates.firstOrNull { date -> date.isSameDate(day.date) }
            it.copy(
                selectedDueDate = matchedDueDate,
                selectedDay = day,
                availableDays = AvailableDaysState(updatedDays),
            )
        }
        // Uses the fees from the last requestPaymentInformation. Before that, this list is
        // empty.
        viewModelScope.launch {
            findProjectedFeedForDueDate(projectedFees, day.date)
        }
    }

    /**
     * Only updates the due date text in the top section, using the configured format; the selected
     * day and selectedDueDate stay as they are. onBottomSheetDismissed calls this with the
     * selected day to put the text back.
     */
    override fun onCalendarDayClicked(day: Day) {
        viewStateFlow.update {
            val topInformationState = it.uiModel.topInformation
            it.copy(
                uiModel = it.uiModel.copy(
                    topInformation = topInformationState.copy(
                        dueDate = day.date.formatWith(uiConfig.lpsOfferSelectionUiConfig.topInformation.selectedDateFormat),
                    ),
                ),
            )
        }
    }

    /**
     * The sheet closed without a confirmed day: the due date shown goes back to the selected one.
     */
    override fun onBottomSheetDismissed() {
        // Nothing happens when no day has been selected.
        viewStateFlow.value.selectedDay?.let(::onCalendarDayClicked)
    }

    override fun onEvent(event: Event) {
        // The selected day as a dashed date; it is attached to the pop-up analytics only when a
        // day is selected.
        val selectedDate = viewStateFlow.value.selectedDay?.date?.formatDateDashed()
        // Each branch only logs analytics; no state changes here.
        when (event) {
            Event.OnBottomSheetConfirmClicked -> {
                analytics.logPopUpClicked(
                    "payment_date",
                    "details",
                    AmplitudeEvents.Click.Value.Confirm,
                    selectedDate?.let { mapOf("date" to it) },
                )
            }

            Event.OnBottomSheetClosedButtonClicked -> {
                analytics.logPopUpClicked(
                    "payment_date",
                    "details",
                    AmplitudeEvents.Click.Value.Close,
                    selectedDate?.let { mapOf("date" to it) },
                )
            }

            Event.OnOpenCalendarClicked -> {
                analytics.logCtaClicked(OfferAmplitudeAnalytics.Properties.EditDate, "details")
            }
        }
    }

    /**
     * The entry values are stored before the load action runs so that fetchAvailableDueDates can
     * use them for preselection.
     */
    override fun loadAccountData(amount: Money?, drawDate: Date?) {
        selectedAmount = amount
        selectedDate = drawDate
        LoadAccountDataAction(this).invoke()
        createWalletIfNecessaryUseCase.execute()
    }

    /**
     * Logs the close and signals Finish through the event state rather than through the effects
     * flow.
     */
    override fun navigateBack() {
        analytics.logCtaClicked(AmplitudeEvents.Click.Value.Close, "details")
        eventStateFlow.update { LpsOfferSelectionEventState.Finish }
    }

    /**
     * [scope] is the coroutine scope this body runs in; it is handed to the logger.
     */
    internal suspend fun loadAccountData(scope: CoroutineScope) {
        viewStateFlow.update { it.copy(isLoading = true) }

        analytics.logScreenViewed("details")

        val personId = securitySettings.personId

        // Success and Error are checked separately. A success whose account is not DrawAvailable
        // logs a failed validation, clears loading and sends the user home instead of loading due
        // dates.
        val result = lpsGetAccountUseCase(personId)
        if (result is RequestResult.Success) {
            val lpsAccount = result.data
            if (lpsAccount.accountStatus is AccountStatus.DrawAvailable) {
                // Stored before fetchAvailableDueDates, which reads the account id and available
                // amount from it.
                this.lpsAccount = lpsAccount
                fetchAvailableDueDates()
            } else {
                analytics.logFailedValidation(
                    RuntimeException("Account status is not in DrawAvailable"),
                    "details",
                )
                viewStateFlow.update { it.copy(isLoading = false) }
                viewModelScope.launch {
                    emitNavigateToHome()
                }
            }
        }
        if (result is RequestResult.Error) {
            val throwable = result.throwable
            analytics.logFailedValidation(
                throwable ?: IllegalStateException("Unknow error loading lps account data"),
                "details",
            )
            viewStateFlow.update { it.copy(isLoading = false) }

            Logger.error(scope, "Error getting LPS Account data: ${throwable?.message}")
            // The retry runs LoadAccountDataAction again, as loadAccountData(amount, drawDate)
            // does.
            effectFlow.emit(
                Effect.ShowActionableError(throwable, LoadAccountDataAction(this)::invoke),
            )
        }
    }

    internal suspend fun emitNavigateToHome() {
        effectFlow.emit(Effect.NavigateToHome)
    }

    /**
     * Returns the launched Job. A reference to this method is also the retry for its own failure
     * and for a failed amount range.
     */
    internal fun fetchAvailableDueDates(): Job = viewModelScope.launch {
        viewStateFlow.update { it.copy(isLoading = true) }

        // Due dates are requested for the account's full available amount, not for the selected
        // amount.
        val result = lpsRepo.getValidDueDatesV2(lpsAccount.accountId, lpsAccount.availableAmount)
        if (result is RequestResult.Success) {
            val data = result.data
            // Example: opened with a drawDate on the 15th, the first lookup has isAmountReady
            // false, so the 15th is matched against the returned due dates; if none falls on the
            // 15th, defaultDueDate is used instead. Later lookups match the state's
            // selectedDueDate the same way.
            val previousSelectedDueDate = if (isAmountReady) {
                viewStateFlow.value.selectedDueDate
            } else {
                selectedDate
            }

            val preSelectedDueDate = previousSelectedDueDate?.let {
                data.dueDates.find { dueDate ->
                    dueDate.isSameDate(it)
                }
            }

            // Set before the state update, so any later lookup, including a retry, preselects from
            // the state.
            isAmountReady = true
            (preSelectedDueDate ?: data.defaultDueDate).also { date ->
                val days = getDaysUseCase(data.dueDates, date)
                availableDueDates = data.dueDates
                val selectedDay = days.find { it.isSelected }
                viewStateFlow.update { state ->
                    val savedSelectedAmount = if (isAmountSelected) {
                        state.selectedAmount
                    } else {
                        selectedAmount ?: lpsAccount.creditLimit
                    }
                    state.copy(
                        isLoading = false,
                        availableDueDates = data.dueDates,
                        selectedDueDate = date,
                        selectedDay = selectedDay,
                        availableDays = AvailableDaysState(days),
                        selectedAmount = savedSelectedAmount,
                        availableAmounts = emptyList(),
                    )
                }
            }
            // Runs only after a successful lookup, continuing the chain to the amount step and
            // range.
            getAmountStep()
        }
        if (result is RequestResult.Error) {
            val throwable = result.throwable
            analytics.logFailedValidation(
                throwable ?: IllegalStateException("Error fetching available dates"),
                "details",
            )
            viewStateFlow.update { it.copy(isLoading = false) }
            Logger.error(this, "Error getting LPS Available DueDates to select: ${throwable?.message}")
            // The retry is this method itself, so it repeats the lookup and everything that
            // follows it.
            effectFlow.emit(Effect.ShowActionableError(throwable, ::fetchAvailableDueDates))
        }
    }

    /**
     * Fetches the term summary for the account's product type; its amountStep sets the spacing
     * between offered amounts. On failure the retry is a GetAmountStepReference built on this
     * instance.
     */
    internal suspend fun getAmountStep() {
        getCreditLineTermSummaryUseCase
            .execute(lpsAccount.productType)
            .onSuccess { creditLineTermSummary ->
                // calculateAmountRange runs in its own coroutine, so getAmountStep returns without
                // waiting for the range calculation.
                calculateAmountRange(creditLineTermSummary.amountStep)
            }.onFailure { throwable ->
                analytics.logFailedValidation(throwable, "details")

                effectFlow.emit(Effect.ShowActionableError(throwable, GetAmountStepReference(this)))
            }
    }

    /**
     * Builds the amounts the slider offers from the available amount, the minimum draw amount and
     * the step. The use case's error case is logged as a credit limit below the minimum.
     */
    private fun calculateAmountRange(amountStep: Money): Job = viewModelScope.launch {
        when (
            val result = calculateAmountRangeUseCase.calculateRange(
                lpsAccount.availableAmount,
                lpsAccount.minimumDrawAmount,
                amountStep,
            )
        ) {
            is CalculateAmountRangeUseCase.AmountRangeResult.Success -> {
                // Example: with amounts 1000, 1500 and 2000, a starting amount of 1500 is kept,
                // while 1200 or null gives 1000.
                val amounts = result.amounts
                // fetchAvailableDueDates has put the amount to start from in the state; one that is
                // not in the range gives way to the range's first amount.
                val selectedAmount = viewStateFlow.value.selectedAmount
                    ?.takeIf { it in amounts }
                    ?: amounts.first()
                // From here on fetchAvailableDueDates keeps the state's amount instead of the
                // entry value.
                isAmountSelected = true
                viewStateFlow.update {
                    it.copy(
                        selectedAmount = selectedAmount,
                        availableAmounts = amounts,
                    )
                }
                // With an amount now chosen, payment information for it is requested.
                requestPaymentInformation()
            }

            is CalculateAmountRangeUseCase.AmountRangeResult.Error -> {
                analytics.logFailedValidation(
                    IllegalStateException("Credit limit less than minimum"),
                    "introduction",
                )
                // Clearing the amount makes onConfirmDraw do nothing; the retry restarts from the
                // due-date lookup, not from the range.
                viewStateFlow.update { it.copy(selectedAmount = null) }
                effectFlow.emit(
                    Effect.ShowActionableError(
                        IllegalArgumentException("Error calculating amount range: $result"),
                        ::fetchAvailableDueDates,
                    ),
                )
            }
        }
    }

    /**
     * Each call launches a new coroutine and nothing here cancels earlier ones, so several
     * requests can be running at once.
     */
    internal fun requestPaymentInformation() = viewModelScope.launch {
        RequestPaymentInformation(this@LpsOfferSelectionViewModelImpl)()
    }

    @Suppress("kotlin:S3776")
    internal suspend fun findProjectedFeedForDueDate(
        projectedFees: List<ProjectedFee>,
        dueDate: Date,
    ) {
        // The use case picks the fee for the due date out of the given list. On success the whole
        // top section, the fee rows and the total are rebuilt from that fee and the current state.
        val selectedFee = findProjectedFeeForDateUseCase.findProjectedFee(projectedFees, dueDate)

        selectedFee
            .onSuccess { projectedFee ->
                viewStateFlow.update { state ->
                    val mapper = uiModelMapper as LpsOfferSelectionUiModelMapperImpl
                    val account = lpsAccount
                    val selectedAmount = viewStateFlow.value.selectedAmount
                    val selectedDueDate = viewStateFlow.value.selectedDueDate
                    val availableAmounts = viewStateFlow.value.availableAmounts
                    val availableDueDates = viewStateFlow.value.availableDueDates
                    val resourceResolver = mapper.resourceResolver
                    val offerSelectionConfig = mapper.offerSelectionConfig

                    val productType = account.productType
                    val topConfig = offerSelectionConfig.topInformation
                    val sliderAmountText = mapper.formatMoney(selectedAmount, productType)
                    val formattedDueDate = selectedDueDate?.formatWith(topConfig.selectedDateFormat) ?: ""
                    // When the available amount equals the minimum draw, only one amount is
                    // possible, so the title is the approved-amount text instead of the configured
                    // custom-amount text.
                    val title = if (account.availableAmount == account.minimumDrawAmount) {
                        resourceResolver.getString(R.string.lps_offer_selection_top_section_approved_amount)
                    } else {
                        resourceResolver.getString(topConfig.customAmountInformation)
                    }
                    // A slider is only shown when there is more than one value to choose from
                    val amountSlider = availableAmounts.takeIf { it.size >= 2 && selectedAmount != null }?.let {
                        TalaSliderModel(it.toImmutableList(), selectedAmount!!, StringDisplayText(sliderAmountText))
                    }
                    // The due-date slider follows the same rule as the amount slider: at least two
                    // dates and a selected due date, otherwise null. Example: amounts 1000 and
                    // 1500 with 1000 selected give a two-stop slider, while a single amount gives
                    // none.
                    val dueDateSlider = availableDueDates.takeIf { it.size >= 2 && selectedDueDate != null }?.let {
                        TalaSliderModel(it.toImmutableList(), selectedDueDate!!, StringDisplayText(formattedDueDate))
                    }
                    val topInformation = LpsOfferSelectionUiModel.TopInformation(
                        title,
                        mapper.formatMoney(selectedAmount, productType),
                        resourceResolver.getString(topConfig.dueDateInformation),
                        formattedDueDate,
                        resourceResolver.getString(topConfig.calendarActionLabel),
                        resourceResolver.getString(topConfig.calendarTitle),
                        resourceResolver.getString(topConfig.calendarDescription),
                        amountSlider,
                        dueDateSlider,
                    )

                    // Rows follow the configured order; mapNotNull drops the tax row when the
                    // account has no tax to apply.
                    val amountInformationList = offerSelectionConfig.amountInformationList.mapNotNull { information ->
                        when (information) {
                            is LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeInterest -> {
                                val label = information.label
                                // The config chooses between the fixed and the standard interest
                                // rate.
                                val rate = if (uiConfig.shouldUseOneDrawFixedInterestRate) {
                                    projectedFee?.fixedInterestRate
                                } else {
                                    projectedFee?.interestRate
                                }
                                // Only the WithInterestRate label gets the formatted rate; other
                                // labels get an empty string as the format argument.
                                val rateText = (label as? LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeInterest.Label.WithInterestRate)
                                    ?.let { mapper.formatPercent(rate) } ?: ""
                                LpsOfferSelectionUiModel.AmountInformation(
                                    resourceResolver.getFormattedString(label.label, rateText),
                                    mapper.formatMoney(projectedFee?.totalInterest, productType),
                                )
                            }

                            is LpsOfferSelectionUiConfig.AmountInformation.ProcessingFee -> {
                                // When the rate is not displayed, the label is formatted with no arguments.
                                val args: Array<out Any?> = if (information.isRateDisplayed) {
                                    arrayOf(mapper.formatPercent(projectedFee?.processingFeeRate))
                                } else {
                                    arrayOf()
                                }
                                LpsOfferSelectionUiModel.AmountInformation(
                                    resourceResolver.getFormattedString(information.label, *args),
                                    mapper.formatMoney(projectedFee?.totalProcessingFee, productType),
                                )
                            }

                            is LpsOfferSelectionUiConfig.AmountInformation.SelectedAmount ->
                                LpsOfferSelectionUiModel.AmountInformation(
                                    resourceResolver.getString(information.label),
                                    mapper.formatMoney(selectedAmount, productType),
                                    true,
                                )

                            is LpsOfferSelectionUiConfig.AmountInformation.SelectedDueDate ->
                                LpsOfferSelectionUiModel.AmountInformation(
                                    resourceResolver.getString(information.label),
                                    selectedDueDate?.formatWith(information.dateFormat) ?: "",
                                    true,
                                )

                            is LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeTax -> {
                                if (account.hasTaxToApply) {
                                    val label = information.label
                                    // Accounts with interest tax show the tax-on-interest rate,
                                    // and the rest show the tax-on-processing-fee rate. Either way
                                    // the amount shown is totalTax, and only the WithRate label
                                    // gets the rate text.
                                    val rate = if (account.hasInterestTaxToApply) {
                                        projectedFee?.taxOnInterestRate
                                    } else {
                                        projectedFee?.taxOnProcessingFeeRate
                                    }
                                    val rateText = (label as? LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeTax.Label.WithRate)
                                        ?.let { mapper.formatPercent(rate) } ?: ""
                                    LpsOfferSelectionUiModel.AmountInformation(
                                        resourceResolver.getFormattedString(label.label, rateText),
                                        mapper.formatMoney(projectedFee?.totalTax, productType),
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    // Replaces the whole ui model, so text set earlier by onMinimumChanged or
                    // onCalendarDayClicked is overwritten with values built from the state.
                    val uiModel = LpsOfferSelectionUiModel(
                        topInformation = topInformation,
                        amountsInformation = amountInformationList,
                        totalAmountDescription = resourceResolver.getString(offerSelectionConfig.totalAmountDescription),
                        totalAmount = mapper.formatMoney(projectedFee?.totalBalance, productType),
                        bottomInformation = LpsOfferSelectionUiModel.BottomInformation(
                            calendarPaymentDateLabel = resourceResolver.getString(
                                R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                            ),
                            calendarPaymentAmountLabel = resourceResolver.getString(
                                R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
                            ),
                            calendarPaymentInfoLabel = resourceResolver.getString(
                                R.string.lps_offer_selection_bottom_sheet_payment_info_inline_label,
                            ),
                            calendarCtaText = resourceResolver.getString(offerSelectionConfig.bottomInformation.calendarCtaText),
                            showPaymentInfoInline = offerSelectionConfig.bottomInformation.showPaymentInfoInline,
                            calendarDateFormat = offerSelectionConfig.bottomInformation.calendarDateFormat,
                        ),
                    )
                    // areAmountsLoading is cleared, and the fee list passed to this call is stored
                    // in the state.
                    state.copy(
                        areAmountsLoading = false,
                        uiModel = uiModel,
                        projectedFees = projectedFees,
                    )
                }
            }.onFailure {
                // This error carries no retry action.
                analytics.logFailedValidation(it, "details")
                effectFlow.emit(Effect.ShowActionableError(it))
            }
    }

    /**
     * [scope] is the coroutine scope this body runs in; it is handed to the logger.
     */
    internal suspend fun performDraw(
        scope: CoroutineScope,
        state: LpsOfferSelectionViewState,
    ) {
        // Setting loading first also makes onConfirmDraw ignore further taps until the call ends.
        viewStateFlow.update { it.copy(isLoading = true) }

        // No installments are ever sent from this screen.
        val result = confirmDrawUseCase.confirmDraw(
            lpsAccount.accountId,
            state.selectedAmount!!,
            state.selectedDueDate!!,
            null,
        )
        // On success loading is cleared, Finish is set, and the line summary is launched as an
        // effect.
        if (result is RequestResult.Success) {
            viewStateFlow.update { it.copy(isLoading = false) }

            eventStateFlow.update { LpsOfferSelectionEventState.Finish }
            effectFlow.emit(Effect.LaunchLineSummary)
        } else if (result is RequestResult.Error) {
            // A missing throwable is logged under a generic message and goes to the generic branch
            // below.
            val throwable = result.throwable
            analytics.logFailedValidation(
                throwable ?: IllegalStateException("Unknown error confirming draw"),
                "details",
            )
            viewStateFlow.update { it.copy(isLoading = false) }

            // A conflict response is reported as a message rather than logged as an error and
            // sends the user home with no retry. Any other error offers OnConfirmDrawReloadAction
            // built on this instance.
            when (throwable) {
                is HttpConflictException -> {
                    Logger.reportMessage(
                        "Conflict error when confirming draw: likely due to a concurrent " +
                            "draw or user in a different loan state than expected - ${throwable.message}",
                        null,
                        scope,
                    )

                    effectFlow.emit(Effect.NavigateToHome)
                }

                else -> {
                    Logger.error(scope, "Error confirming draw: ${throwable?.message}")
                    effectFlow.emit(Effect.ShowActionableError(throwable, OnConfirmDrawReloadAction(this)))
                }
            }
        }
    }
}
