/*
 * Drives the payment-plan recommendation intro screen: each user action enters through onAction,
 * which logs analytics, updates one UiState flow and emits one-shot UiEffects such as Finish or
 * navigation. OnStart loads the plan options and keeps them in a field for later actions. It also
 * counts the installment options for analytics and maps the fewest-installments option and its
 * countdown into a Success state. Claiming the offer either creates and confirms a plan, adding a
 * confirmation model to the current Success state, or navigates to frequency selection. OnStart
 * must have loaded options before OnClaimOfferClicked, because that branch reads the lateinit
 * options field.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.analytics.RecommendationIntroAnalytics
import co.fentetia.payment.plans.impl.create.domain.models.PaymentPlanCreationRoute
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.DeterminePaymentPlanCreationRouteUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.FindFewestInstallmentsOptionUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCase
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandler
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroConfirmationUiModelMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroUiStateMapper
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the RecommendationIntroViewModel implementation in the activity scope.
 */
@ContributesBinding(ActivityScope::class)
class RecommendationIntroViewModelImpl(
    private val paymentPlanOptionsUseCase: GetPaymentPlanOptionsUseCase,
    private val determinePaymentPlanCreationRouteUseCase: DeterminePaymentPlanCreationRouteUseCase,
    private val computeCountdownUseCase: ComputeCountdownUseCase,
    private val findFewestInstallmentsOptionUseCase: FindFewestInstallmentsOptionUseCase,
    private val uiStateMapper: RecommendationIntroUiStateMapper,
    private val confirmationUiModelMapper: RecommendationIntroConfirmationUiModelMapper,
    private val createAndConfirmPaymentPlanUseCase: CreateAndConfirmPaymentPlanUseCase,
    private val calendarHandler: RecommendationIntroCalendarHandler,
    private val analytics: RecommendationIntroAnalytics,
) : RecommendationIntroViewModel() {

    /**
     * Holds only the latest screen state and starts as Loading until OnStart finishes its request.
     */
    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    override val uiState: StateFlow<UiState> = uiStateFlow

    /**
     * Has no replay or buffer, so an effect emitted while nobody collects is dropped rather than
     * delivered later.
     */
    private val uiEffectFlow = MutableSharedFlow<UiEffect>()
    override val uiEffects: SharedFlow<UiEffect> = uiEffectFlow

    /**
     * Set only when the options request succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentPlanOptions: PaymentPlanOptions
    /**
     * Stays 0 until a load succeeds with both a waiver and a fewest-installments option, and is
     * passed to most analytics events.
     */
    private var installmentOptionCount: Int = 0

    override fun onAction(action: UiActions.UiAction) {
        when (action) {
            UiActions.UiAction.OnStart -> {
                analytics.logScreenView()
                // Each OnStart shows Loading again and launches a fresh request.
                uiStateFlow.value = UiState.Loading
                viewModelScope.launch {
                    when (val result = paymentPlanOptionsUseCase.getPaymentPlanOptions()) {
                        is RequestResult.Success -> {
                            // Stored before the waiver check, so the options are kept even when
                            // the screen ends in Error.
                            paymentPlanOptions = result.data
                            val waiver = result.data.waiver
                            val fewestInstallmentsOption =
                                findFewestInstallmentsOptionUseCase.findFewestInstallmentsOption(result.data)
                            // Both values are required; if either is missing the screen shows
                            // Error, but logLoadingFailed is not called.
                            if (waiver != null && fewestInstallmentsOption != null) {
                                // Counts every option across all frequencies; for example, two
                                // plans whose frequency lists hold 2+3 and 1 options give 6.
                                installmentOptionCount = result.data.installmentOptions
                                    .flatMap { it.value.installmentOptionsByFrequency.values.flatten() }.size
                                val countdown = computeCountdownUseCase.computeCountdown(
                                    fewestInstallmentsOption.dueDate
                                )
                                val successState = uiStateMapper.mapToUiState(
                                    paymentPlanOptions = result.data,
                                    singlePaymentDueDate = fewestInstallmentsOption.dueDate,
                                    remainingDays = countdown.days.toLong()
                                )
                                uiStateFlow.value = successState
                            } else {
                                uiStateFlow.value = UiState.Error
                            }
                        }

                        is RequestResult.Error -> {
                            analytics.logLoadingFailed(result.throwable)
                            uiStateFlow.value = UiState.Error
                        }
                    }
                }
            }

            UiActions.UiAction.OnBackPressed -> {
                analytics.logBackPressed(installmentOptionCount)
                viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
            }

            UiActions.UiAction.OnClaimOfferClicked -> {
                analytics.logClaimOfferClicked(installmentOptionCount)
                // The route is computed synchronously from the options stored by OnStart.
                val route = determinePaymentPlanCreationRouteUseCase.determineRoute(paymentPlanOptions)
                when (route) {
                    is PaymentPlanCreationRoute.DirectCreation -> {
                        val successState =
                            uiStateFlow.value as? UiState.Success
                        // Creation runs only from a Success state, so a click during Loading or
                        // Error does nothing beyond the analytics log.
                        if (successState != null) {
                            // Switching to Loading also makes a second click during the request
                            // find no Success and be ignored.
                            uiStateFlow.value = UiState.Loading
                            viewModelScope.launch {
                                when (
                                    val result = createAndConfirmPaymentPlanUseCase.execute(
                                        planOption = route.planOption,
                                    )
                                ) {
                                    is RequestResult.Error -> {
                                        // A failed creation replaces the whole screen with Error
                                        // and logs no failure event.
                                        uiStateFlow.value = UiState.Error
                                    }

                                    is RequestResult.Success -> {
                                        analytics.logConfirmationPopupViewed(installmentOptionCount)
                                        // Builds on the Success state captured before Loading, so
                                        // the original content returns with the confirmation model
                                        // added.
                                        uiStateFlow.value = successState.copy(
                                            confirmationUiModel =
                                                confirmationUiModelMapper.mapToUiModel(result.data),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    PaymentPlanCreationRoute.FrequencySelection -> {
                        viewModelScope.launch {
                            uiEffectFlow.emit(
                                UiEffect.NavigateToFrequencySelection(paymentPlanOptions),
                            )
                        }
                    }
                }
            }

            UiActions.UiAction.OnNotInterestedClicked -> {
                analytics.logNotInterestedClicked(installmentOptionCount)
                viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
            }

            UiActions.UiAction.OnConfirmedAddToCalendarClicked -> {
                // The calendar opens only when the current Success state carries a Confirmed
                // confirmation model.
                val confirmationUiModel =
                    (uiStateFlow.value as? UiState.Success)?.confirmationUiModel as? UiState.Success.ConfirmationUiModel.Confirmed
                confirmationUiModel?.let {
                    calendarHandler.openAddToCalendarIntent(it.planDetail)
                }
                // Finish is emitted whether or not the calendar intent was opened.
                viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
            }

            UiActions.UiAction.OnConfirmedDismissed -> {
                viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
            }

            UiActions.UiAction.OnErrorClicked -> {
                analytics.logErrorClicked(installmentOptionCount)
                viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
            }

            UiActions.UiAction.OnCloseClicked -> {
                analytics.logCloseClicked(installmentOptionCount)
                viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
            }
        }
    }
}
