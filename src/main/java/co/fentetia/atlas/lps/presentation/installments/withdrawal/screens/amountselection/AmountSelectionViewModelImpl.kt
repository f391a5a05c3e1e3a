/*
 * Drives the draw amount-selection screen: it loads the initial offer data, lets the user pick an
 * amount, installment option and payment date, and then either opens the payment-date screen or
 * confirms the draw. All screen state lives in one AmountSelectionViewState kept in the
 * SavedStateHandle, and every change replaces it through updateState. One-shot effects (errors,
 * navigation, product tour) go through effectFlow, and the finish signal goes through
 * eventStateFlow. Changing the amount or date starts a new installment-offer fetch that cancels
 * the previous one. The payment date must be fetched before installments load, so loadData
 * finishes by setting the default date.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Click
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Interaction
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAmountSelectionInitialDataUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics.Properties.EditDate
import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.drawAvailableNavTypeMap
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionInstallmentUiMapper
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInitialData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.navigation.AmountSelectionRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation.PaymentDateRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation.InstallmentsTermsRoute
import co.fentetia.atlas.producttour.domain.model.LpsProductTourAction
import co.fentetia.atlas.producttour.domain.usecase.HandleLpsProductTourUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCase
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.utilities.formatDateDashed
import co.fentetia.utilities.formatWith
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R
import java.util.Date

class AmountSelectionViewModelImpl(
    private val installmentOffersUseCase: GetInstallmentsOffersUseCase,
    private val initialDataUseCase: GetAmountSelectionInitialDataUseCase,
    private val uiModelMapper: AmountSelectionUiModelMapper,
    private val installmentUiMapper: AmountSelectionInstallmentUiMapper,
    private val confirmDrawUseCase: ConfirmDrawUseCase,
    private val analytics: OfferAmplitudeAnalytics,
    private val uiConfig: AmountSelectionUiConfig,
    private val productTourUseCase: HandleLpsProductTourUseCase,
    private val createWalletUseCase: CreateWalletIfNecessaryUseCase,
    private val savedStateHandle: SavedStateHandle,
) : AmountSelectionViewModel() {
    /**
     * Reads the state stored under "viewState", or a default state if none is stored. updateState
     * writes the same key, so every write is emitted here.
     */
    private val viewStateFlow =
        savedStateHandle.getStateFlow("viewState", AmountSelectionViewState())
    private val eventStateFlow =
        MutableStateFlow<AmountSelectionEventState>(AmountSelectionEventState.Idle)
    private val effectFlow = MutableSharedFlow<Effect>()

    /**
     * Decodes the navigation arguments of this screen with the custom nav type map. The account
     * id, credit limit and available amount used by every request come from here.
     */
    private val drawAvailableData =
        savedStateHandle.toRoute<AmountSelectionRoute>(drawAvailableNavTypeMap).drawAvailableData

    /**
     * Set by onRetry the first time it runs, so the initial load, screen-view event and wallet
     * creation happen only once.
     */
    private var dataLoaded = false
    /**
     * Holds the latest installment-offer fetch, so a newer amount or date cancels the older
     * request before its result can overwrite the state.
     */
    private var installmentsJob: Job? = null
    /**
     * Assigned only when the initial load succeeds. navigateToPaymentDate and performDraw do nothing
     * before that.
     */
    private lateinit var initialData: AmountSelectionInitialData

    /**
     * Effects are one-shot. A MutableSharedFlow with no replay drops an emitted effect when
     * nothing is collecting.
     */
    override val state: SharedFlow<Effect>
        get() = effectFlow
    /**
     * Exposed as the mutable flow itself, so collectors can also write to it.
     */
    override val events: MutableStateFlow<AmountSelectionEventState>
        get() = eventStateFlow
    override val viewState: StateFlow<AmountSelectionViewState>
        get() = viewStateFlow

    /**
     * Logs the slider value and stores the amount. It then refetches installments, but only if a
     * payment date is already set.
     */
    override fun selectAmount(money: Money?) {
        analytics.logInteraction(
            interactionType = Interaction.Value.Slide,
            key = "amount",
            value = money?.toAmplitudeFormat(),
        )
        updateState(viewStateFlow.value.copy(selectedAmount = money))
        retrieveAndUpdateInstallments()
    }

    /**
     * Unlike selectAmount, this only stores the amount: it logs nothing and starts no installment
     * fetch.
     */
    override fun selectMaxAmount(money: Money?) {
        updateState(
            viewStateFlow.value.copy(
                selectedAmount = money,
            ),
        )
    }

    /**
     * Picking an option also runs the same validation as the installments button, so a complete
     * selection goes straight to the payment-date screen.
     */
    override fun selectInstallment(installment: AmountSelectionInstallment) {
        selectInstallmentOption(installment)
        onInstallmentsClicked()
    }

    override fun onConfirmClicked() {
        val viewState = viewStateFlow.value

        // All three selections are required. A missing one only raises the plan-required dialog
        // flag.
        if (viewState.selectedAmount == null ||
            viewState.selectedInstallmentsOption == null ||
            viewState.selectedDate == null
        ) {
            showSelectionError()
        } else {
            analytics.logCtaClicked(ctaKey = Click.Value.Confirm, section = "details")

            // While the selected date is not shown yet, the user picks the payment date first.
            if (!viewState.shouldShowSelectedDate) {
                navigateToPaymentDate(viewState)
            } else {
                // The null checks above have already passed, so these calls only narrow the
                // nullable state properties to non-null arguments.
                performDraw(
                    amount = requireNotNull(viewState.selectedAmount),
                    date = requireNotNull(viewState.selectedDate),
                    installment = requireNotNull(viewState.selectedInstallmentsOption),
                )
            }
        }
    }

    override fun onLoad() {
        // Logs a close click, then moves the event state to Finish.
        analytics.logCtaClicked(ctaKey = Click.Value.Close, section = "details")

        // The compare-and-set loop retries until it swaps in Finish, so the final value is Finish
        // whatever the previous event was.
        do {
            val oldValue = eventStateFlow.value
        } while (!eventStateFlow.compareAndSet(oldValue, AmountSelectionEventState.Finish))
    }

    override fun selectInstallmentOption(installment: AmountSelectionInstallment?) {
        // The key is built from the id, so a null installment logs the key "payment_null".
        analytics.logInteraction(
            interactionType = Interaction.Value.Click,
            key = "payment_${installment?.installmentId}",
            value = null,
        )
        updateState(
            viewStateFlow.value.copy(
                selectedInstallmentsOption = installment,
            ),
        )
    }

    /**
     * Marks the date as shown (true). After this, Confirm takes the performDraw path instead of
     * reopening the payment-date screen.
     */
    override fun selectDate(date: Date) {
        analytics.logPopUpClicked(
            label = "payment_date",
            section = "details",
            ctaKey = Click.Value.Confirm,
            properties = mapOf("date" to date.formatDateDashed()),
        )
        updatePaymentDate(date, true)
    }

    override fun selectDateAndDuration(
        date: Date,
        cycleLength: Int,
    ) {
        // Picks the option whose cycleCount matches the returned duration, or null if none
        // matches. The refetch started by selectDate keeps this choice when the new list has the
        // same cycle count.
        val selectedInstallment = viewStateFlow.value.availableInstallments.find { it.cycleCount == cycleLength }
        updateState(
            viewStateFlow.value.copy(
                selectedInstallmentsOption = selectedInstallment,
            ),
        )
        selectDate(date)
    }

    /**
     * Logs a dismiss and clears the plan-required dialog flag that showSelectionError sets.
     */
    override fun onDateClicked() {
        analytics.logPopUpClicked(
            label = "payment_date",
            section = "details",
            ctaKey = Click.Value.Dismiss,
            properties = null,
        )
        updateState(
            viewStateFlow.value.copy(
                shouldShowPlanRequiredDialog = false,
            ),
        )
    }

    /**
     * Validates like onConfirmClicked but always opens the payment-date screen, even when the date
     * is already shown.
     */
    override fun onInstallmentsClicked() {
        analytics.logCtaClicked(ctaKey = EditDate, section = "details")
        val viewState = viewStateFlow.value

        if (viewState.selectedAmount == null ||
            viewState.selectedInstallmentsOption == null ||
            viewState.selectedDate == null
        ) {
            showSelectionError()
        } else {
            navigateToPaymentDate(viewState)
        }
    }

    override fun onRetry() {
        // dataLoaded becomes true right after the load starts, before it finishes. A failed load
        // is retried through the error's reload action, not through this method.
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
            analytics.logScreenViewed("details")
            createWalletUseCase.execute()
        }
    }

    /**
     * Stores the date and whether it is displayed, then refreshes installments, because offers
     * depend on the date.
     */
    private fun updatePaymentDate(
        date: Date,
        shouldShowSelectedDate: Boolean,
    ) {
        val viewState = viewStateFlow.value
        // Does nothing when both the date and the flag are unchanged. For example, the default
        // date stored with false and later confirmed with true still updates, because the flag
        // differs.
        if (viewState.selectedDate != date || viewState.shouldShowSelectedDate != shouldShowSelectedDate) {
            val selectedDate = date.formatWith(uiConfig.dateFormat)
            updateState(
                viewState.copy(
                    selectedDate = date,
                    selectedDateFormatted = if (shouldShowSelectedDate) selectedDate else null,
                    shouldShowSelectedDate = shouldShowSelectedDate,
                ),
            )

            retrieveAndUpdateInstallments()
        }
    }

    /**
     * Needs both an amount and a date. If either is null it returns without fetching or showing
     * loading.
     */
    private fun retrieveAndUpdateInstallments() {
        val amount = viewStateFlow.value.selectedAmount
        amount ?: return

        val date = viewStateFlow.value.selectedDate
        date ?: return

        installmentsJob?.cancel()
        installmentsJob = viewModelScope.launch {
            updateState(
                viewStateFlow.value.copy(
                    isLoading = true,
                ),
            )

            // installmentsCount is null, so the use case is asked for its offers without a fixed
            // count.
            when (
                val result =
                    installmentOffersUseCase.execute(
                        accountId = drawAvailableData.accountId,
                        amount = amount,
                        date = date,
                        installmentsCount = null,
                    )
            ) {
                is RequestResult.Error -> {
                    val throwable = result.throwable
                    analytics.logFailedValidation(throwable, "details")
                    updateState(
                        viewStateFlow.value.copy(
                            isLoading = false,
                        ),
                    )
                    effectFlow.emit(Effect.ShowActionableError(error = throwable))
                }
                is RequestResult.Success -> {
                    // Each RequestResult.Success branch maps domain installments to UI options
                    // before storing them.
                    val lpsInstallments = result.data
                    val installments = installmentUiMapper.mapInstallments(lpsInstallments)

                    // Keeps the user's choice only if the new list has the same cycle count. With
                    // 6 cycles selected, a new list of 3, 6 and 9 keeps 6, while a list of 3 and 9
                    // clears the selection.
                    val selectedCycleCount = viewStateFlow.value.selectedInstallmentsOption?.cycleCount
                    val selectedInstallmentOption =
                        installments.find { it.cycleCount == selectedCycleCount }

                    updateState(
                        viewStateFlow.value.copy(
                            isLoading = false,
                            availableInstallments = installments,
                            selectedInstallmentsOption = selectedInstallmentOption,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole state, so callers build the new value by copying viewStateFlow.value.
     */
    private fun updateState(newState: AmountSelectionViewState) {
        savedStateHandle["viewState"] = newState
    }

    /**
     * Only raises the dialog flag. onDateClicked clears it again.
     */
    private fun showSelectionError() {
        updateState(
            viewStateFlow.value.copy(
                shouldShowPlanRequiredDialog = true,
            ),
        )
    }

    /**
     * Fetches the screen's initial data. On error, it emits an error effect whose reload action
     * calls loadData again.
     */
    private fun loadData(): Job =
        viewModelScope.launch {
            updateState(
                viewStateFlow.value.copy(
                    isLoading = true,
                ),
            )

            when (val result = initialDataUseCase.execute(drawAvailableData)) {
                is RequestResult.Error -> {
                    val error = result.throwable
                    analytics.logFailedValidation(error, "details")
                    updateState(
                        viewStateFlow.value.copy(
                            isLoading = false,
                        ),
                    )
                    effectFlow.emit(Effect.ShowActionableError(error = error, reloadAction = { loadData() }))
                }
                is RequestResult.Success -> {
                    val data = result.data
                    // Runs in its own coroutine, so the product-tour check does not delay filling
                    // the screen.
                    startProductTourIfNeeded(data.installments)
                    // initialData is assigned before the mapping and state update that read it.
                    initialData = data
                    val installments = installmentUiMapper.mapInstallments(initialData.installments)
                    val selectedInstallment =
                        if (data.installmentType == InstallmentType.SingleInstallment) installments.firstOrNull() else null
                    val viewState = viewStateFlow.value

                    updateState(
                        newState =
                            viewState.copy(
                                isLoading = false,
                                selectedAmount = initialData.availableAmounts.lastOrNull(),
                                availableAmounts = initialData.availableAmounts,
                                uiModel =
                                    AmountSelectionUiModel(
                                        amountSelectionHeader = ResourceDisplayText(R.string.select_amount_header),
                                        uniqueAmountSelectionHeader = ResourceDisplayText(R.string.unique_select_amount_header),
                                        installmentOptionsHeader =
                                            if (data.installmentType == InstallmentType.SingleInstallment) {
                                                ResourceDisplayText(R.string.single_installment_header)
                                            } else {
                                                ResourceDisplayText(uiConfig.installmentOptionsHeaderResId)
                                            },
                                        selectedDueDateHeader = ResourceDisplayText(R.string.select_due_date_header),
                                        editDueDateButton = ResourceDisplayText(R.string.choose_another_date_button),
                                        chooseDateHereButton = ResourceDisplayText(R.string.choose_date_here_button),
                                        chooseDifferentDueDateButton = ResourceDisplayText(R.string.choose_different_due_date_button),
                                        continueButton = ResourceDisplayText(R.string.continue_button),
                                    ),
                                availableInstallments = installments,
                                selectedInstallmentsOption = selectedInstallment,
                            ),
                    )
                    // Sets the default day hidden (false), so the first Confirm opens the
                    // payment-date screen. Because the date changes from null, this also starts
                    // the first installment fetch.
                    updatePaymentDate(initialData.defaultDay.date, false)
                }
            }
        }

    /**
     * Passes the installment count and the route's credit figures to the product-tour use case. It
     * emits a navigation effect only when the result is ShowProductTour.
     */
    private fun startProductTourIfNeeded(installments: List<LpsInstallment>) =
        viewModelScope.launch {
            val action =
                productTourUseCase.execute(
                    installmentsNumber = installments.size,
                    creditLimit = drawAvailableData.creditLimit,
                    accountId = drawAvailableData.accountId,
                    currentAvailableCredit = drawAvailableData.availableAmount,
                )
            if (action is LpsProductTourAction.ShowProductTour) {
                effectFlow.emit(Effect.NavigateToProductTour(action.type))
            }
        }

    private fun navigateToPaymentDate(viewState: AmountSelectionViewState) {
        // Callers have already checked that amount, option and date are non-null, so the
        // requireNotNull calls below only narrow the types.
        if (!::initialData.isInitialized) return
        viewModelScope.launch {
            // The date travels as epoch milliseconds from Date.time, and isDrawConsent is always
            // false from this screen.
            val route =
                PaymentDateRoute(
                    accountId = drawAvailableData.accountId,
                    selectedAmount = requireNotNull(viewState.selectedAmount),
                    selectedCycle = requireNotNull(viewState.selectedInstallmentsOption).cycleCount,
                    selectedDateInMs = requireNotNull(viewState.selectedDate).time,
                    isDrawConsent = false,
                    installmentType = initialData.installmentType,
                )
            effectFlow.emit(Effect.NavigateToRoute(route))
        }
    }

    private fun performDraw(
        amount: Money,
        date: Date,
        installment: AmountSelectionInstallment,
    ) {
        // Does nothing until the initial load has succeeded, because the terms route needs
        // initialData.installmentType.
        if (!::initialData.isInitialized) return
        viewModelScope.launch {
            updateState(
                viewStateFlow.value.copy(
                    isLoading = true,
                ),
            )

            when (
                val result =
                    confirmDrawUseCase.confirmDraw(
                        productItemId = drawAvailableData.accountId,
                        drawAmount = amount,
                        paymentDate = date,
                        installments = installment.cycleCount,
                    )
            ) {
                is RequestResult.Error -> {
                    val error = result.throwable
                    analytics.logFailedValidation(error, "details")
                    updateState(
                        viewStateFlow.value.copy(
                            isLoading = false,
                        ),
                    )
                    // Unlike the initial-load error, this error effect carries no reload action.
                    effectFlow.emit(Effect.ShowActionableError(error = error))
                }
                is RequestResult.Success -> {
                    updateState(
                        viewStateFlow.value.copy(
                            isLoading = false,
                        ),
                    )

                    // The terms screen opens only after the draw is confirmed, with the
                    // installment type from the initial data.
                    val route = InstallmentsTermsRoute(installmentType = initialData.installmentType)
                    effectFlow.emit(Effect.NavigateToRoute(route))
                }
            }
        }
    }
}
