/*
 * Drives the payment-date screen of an installment withdrawal. On creation it reads the navigation
 * arguments, loads the projected fees for the chosen amount and cycle count, and builds a UI model
 * from the fee that matches the selected date. Screen state is stored in the SavedStateHandle
 * under one key, so every state change is a write there and the exposed flow follows it. One-shot
 * actions go out through a separate effects flow. Confirming either confirms the draw directly or,
 * in draw-consent mode, first cancels the existing draw and then confirms. Each failed call emits
 * an error effect whose retry re-runs the same step.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCase
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.moneyNavType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper.PaymentDateUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation.PaymentDateRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation.InstallmentsTermsRoute
import co.fentetia.calendar.domain.GetDaysUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.formatDateDashed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.reflect.typeOf

class PaymentDateViewModelImpl(
    private val uiModelMapper: PaymentDateUiModelMapper,
    private val getDaysUseCase: GetDaysUseCase,
    private val findProjectedFeeForDateUseCase: FindProjectedFeeForDateUseCase,
    private val getProjectedFeesUseCase: GetProjectedFeesUseCase,
    private val confirmDrawUseCase: ConfirmDrawUseCase,
    private val cancelLpsDrawUseCase: CancelLpsDrawUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val offerAnalytics: OfferAmplitudeAnalytics,
) : PaymentDateViewModel() {
    /**
     * The flow is backed by the SavedStateHandle, so the state survives process recreation and is
     * changed only by writing to VIEW_STATE_KEY.
     */
    override val uiState = savedStateHandle.getStateFlow<UiState>(
        key = VIEW_STATE_KEY,
        initialValue = UiState.None,
    )
    /**
     * As a StateFlow this holds only the latest effect, so a newer effect replaces one the screen
     * has not yet consumed.
     */
    override val effects = MutableStateFlow<Effect>(Effect.Idle)

    /**
     * The type map lets the route arguments of type Money be decoded through moneyNavType.
     */
    private val route: PaymentDateRoute = savedStateHandle.toRoute<PaymentDateRoute>(
        typeMap = mapOf(typeOf<Money>() to moneyNavType),
    )

    /**
     * Filled by loadData and read by updateUiStateWithContent, so content can only be built after
     * a successful load.
     */
    private var projectedFees: List<ProjectedFee> = emptyList()

    init {
        // Loading is shown before the fee request starts. Writing to the handle here also replaces
        // any state restored from a previous instance.
        savedStateHandle[VIEW_STATE_KEY] = UiState.Loading
        // A preselected date arrives as epoch milliseconds. Setting it before loadData runs stops
        // loadData from defaulting to the first fee date.
        route.selectedDateInMs?.let { selectedDate = Date(it) }
        viewModelScope.launch { loadData() }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnDaySelected -> {
                val date = event.day.date
                selectedDate = date
                requireNotNull(date)
                // Rebuilds the UI model for the new day from the cached fees, without a network
                // call.
                viewModelScope.launch { updateUiStateWithContent(date = date) }
            }

            is Event.OnConfirmClicked -> {
                // If the state is not WithContent, isLoading is false and the confirm still
                // proceeds.
                val uiState = uiState.value as? UiState.WithContent
                val isLoading = uiState?.uiModel?.isLoading == true
                if (isLoading) return
                if (route.isDrawConsent) {
                    // Loading is set here because cancelAndRequestDraw does not set it before its
                    // cancel call. In the other branch, requestDraw sets it itself.
                    setLoading(isLoading = true)
                    viewModelScope.launch { cancelAndRequestDraw() }
                } else {
                    viewModelScope.launch { requestDraw() }
                }
            }

            is Event.OnViewUpdatedPlan -> {
                if (route.isDrawConsent) {
                    setLoading(isLoading = true)
                    viewModelScope.launch { cancelDrawAndNavigateBack() }
                } else {
                    // Returns the chosen date to the caller. requireNotNull throws if no date was
                    // ever selected.
                    effects.update { Effect.SendResult(date = requireNotNull(selectedDate)) }
                }
            }

            // Close and back taps only log analytics. The date goes into the properties in dashed
            // format when one is selected; otherwise the properties are null.
            Event.OnCloseClicked -> offerAnalytics.logPopUpClicked(
                label = "payment_date",
                section = "details",
                ctaKey = AmplitudeEvents.Click.Value.Close,
                properties = selectedDate?.let { date -> mapOf("date" to date.formatDateDashed()) },
            )

            Event.OnBackClicked -> offerAnalytics.logPopUpClicked(
                label = "payment_date",
                section = "details",
                ctaKey = AmplitudeEvents.Click.Value.Back,
                properties = selectedDate?.let { date -> mapOf("date" to date.formatDateDashed()) },
            )
        }
    }

    /**
     * Always sets loading first, so a retry that already set it simply sets it again.
     */
    private suspend fun requestDraw() {
        setLoading(isLoading = true)
        val result = confirmDrawUseCase.confirmDraw(
            productItemId = route.accountId,
            drawAmount = route.selectedAmount,
            paymentDate = requireNotNull(selectedDate),
            installments = route.selectedCycle,
        )

        if (result is RequestResult.Success) {
            setLoading(isLoading = false)
            // Opens the terms screen with the same installment type the route carried in.
            effects.update { Effect.NavigateToRoute(InstallmentsTermsRoute(route.installmentType)) }
        }

        if (result is RequestResult.Error) {
            setLoading(isLoading = false)
            effects.update {
                // The retry lambda re-enters requestDraw with the same route values and the
                // current selectedDate.
                Effect.ShowActionableError(error = result.throwable) {
                    setLoading(isLoading = true)
                    viewModelScope.launch { requestDraw() }
                }
            }
        }
    }

    private suspend fun cancelAndRequestDraw() {
        val result = cancelLpsDrawUseCase.cancelDraw(accountId = route.accountId)

        // On success the loading flag stays on until requestDraw finishes, because requestDraw
        // clears it only after the confirm result arrives.
        if (result is RequestResult.Success) requestDraw()

        if (result is RequestResult.Error) {
            setLoading(isLoading = false)
            effects.update {
                Effect.ShowActionableError(error = result.throwable) {
                    setLoading(isLoading = true)
                    // The retry repeats the cancel as well, not only the confirm.
                    viewModelScope.launch { cancelAndRequestDraw() }
                }
            }
        }
    }

    /**
     * In draw-consent mode, viewing the updated plan cancels the pending draw and then returns to
     * amount selection with the current date and cycle count.
     */
    private suspend fun cancelDrawAndNavigateBack() {
        val result = cancelLpsDrawUseCase.cancelDraw(accountId = route.accountId)

        if (result is RequestResult.Success) {
            setLoading(isLoading = false)
            effects.update {
                Effect.NavigateBackToAmountSelection(
                    date = requireNotNull(selectedDate),
                    cycleCount = route.selectedCycle,
                )
            }
        }

        if (result is RequestResult.Error) {
            setLoading(isLoading = false)
            effects.update {
                Effect.ShowActionableError(error = result.throwable) {
                    setLoading(isLoading = true)
                    viewModelScope.launch { cancelDrawAndNavigateBack() }
                }
            }
        }
    }

    private suspend fun loadData() {
        val result = getProjectedFeesUseCase.execute(
            amount = route.selectedAmount,
            accountId = route.accountId,
            productType = ProductType.INSTALLMENTS,
            cycleCount = route.selectedCycle,
        )
        // Both failure paths go through handleLoadDataError, so the screen drops to None and
        // offers a retry that reloads.
        when (result) {
            is RequestResult.Error -> handleLoadDataError(error = result.throwable)
            is RequestResult.Success -> {
                val fees = result.data
                projectedFees = fees
                // An empty fee list is treated as a load failure, because with no fee dates there
                // is no day to select.
                if (fees.isEmpty()) {
                    handleLoadDataError(error = IllegalStateException("No projected fees found"))
                } else {
                    // Defaults to the earliest entry. For example, fees dated the 5th, 10th and
                    // 15th select the 5th unless the route or an earlier selection already set a
                    // date.
                    if (selectedDate == null) selectedDate = fees.first().date
                    val date = requireNotNull(selectedDate)
                    viewModelScope.launch { updateUiStateWithContent(date = date) }
                }
            }
        }
    }

    private fun handleLoadDataError(error: Throwable?) {
        // A null error is still logged, replaced by a generic IllegalStateException.
        offerAnalytics.logFailedValidation(
            throwable = error ?: IllegalStateException("Unknown error"),
            errorDetails = "details",
        )

        effects.update {
            Effect.ShowActionableError(error = error) {
                // The retry shows Loading again before re-fetching, mirroring the order used in
                // init.
                savedStateHandle[VIEW_STATE_KEY] = UiState.Loading
                viewModelScope.launch { loadData() }
            }
        }
        // Clears the content, so setLoading must not run until content has been rebuilt.
        savedStateHandle[VIEW_STATE_KEY] = UiState.None
    }

    private fun setLoading(isLoading: Boolean) {
        // Precondition: the state must be WithContent, otherwise this cast throws
        // ClassCastException.
        val currentState = uiState.value as UiState.WithContent
        savedStateHandle[VIEW_STATE_KEY] = currentState.copy(
            uiModel = currentState.uiModel.copy(isLoading = isLoading),
        )
    }

    @Suppress("LongMethod")
    private suspend fun updateUiStateWithContent(date: Date) {
        // The lookup returns a Result: success builds the content, failure takes the error path.
        findProjectedFeeForDateUseCase.findProjectedFee(
            projectedFees = projectedFees,
            date = date,
        ).onSuccess { projectedFee ->
            val enabledDays = projectedFees.map { it.date }

            val availableDaysStat = getDaysUseCase(
                allDates = enabledDays,
                selectedDate = date,
            )

            val uiModel = uiModelMapper.mapToUiModel(
                days = availableDaysStat,
                projectedFee = projectedFee,
                displayMode = when (route.installmentType) {
                    InstallmentType.SingleInstallment -> PaymentDateUiModelMapper.DisplayMode.SINGLE_INSTALLMENT
                    else -> PaymentDateUiModelMapper.DisplayMode.MULTIPLE_INSTALLMENTS
                },
            )
            savedStateHandle[VIEW_STATE_KEY] = UiState.WithContent(uiModel = uiModel)
        }.onFailure {
            // A missing fee for the chosen date reuses the load-error path, so its retry reloads
            // every fee instead of reselecting.
            handleLoadDataError(
                error = IllegalStateException("No projected fee found for $date"),
            )
        }
    }

    private companion object {
        /**
         * Same key for reads and writes; changing it would orphan state saved under the old key.
         */
        const val VIEW_STATE_KEY = "viewState"
    }
}
