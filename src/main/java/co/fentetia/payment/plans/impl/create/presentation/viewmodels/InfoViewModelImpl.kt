/*
 * Drives the payment plan intro screen by turning UI actions into a state flow (Loading, Error or
 * Success) and a stream of one-off effects. OnStart logs the screen view to analytics and UXCam,
 * sets Loading, then fetches the plan options in viewModelScope and publishes either Error or a
 * Success text that embeds the formatted balance. The fetched options are kept in planOptions,
 * which OnCreatePlanClicked later reads to attach the balance to an analytics event and to pass on
 * to frequency selection. Back, error and close actions each end the screen with Finish.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.analytics.InfoAnalytics
import co.fentetia.payment.plans.impl.create.analytics.InfoAnalyticsImpl
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCaseImpl
import com.uxcam.UXCam
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

internal class InfoViewModelImpl constructor(
    private val paymentPlanOptionsUseCase: GetPaymentPlanOptionsUseCase,
    private val analytics: InfoAnalytics,
) : InfoViewModel() {

    /**
     * Set only when the fetch succeeds, and reading it before then throws
     * UninitializedPropertyAccessException, so OnCreatePlanClicked depends on a Success having
     * been reached first.
     */
    private lateinit var planOptions: PaymentPlanOptions

    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until every current collector has received it.
     */
    private val uiEffectsSource = MutableSharedFlow<UiEffect>()
    private val uiEffectsFlow = uiEffectsSource.asSharedFlow()
    /**
     * Both flows are exposed through read-only types, so only this class can change the state or
     * emit effects.
     */
    override val uiState: StateFlow<UiState> get() = uiStateFlow
    override val uiEffects: SharedFlow<UiEffect> get() = uiEffectsFlow

    override fun handleAction(action: UiActions.UiAction) {
        when (action) {
            UiActions.UiAction.OnStart -> {
                val analyticsImpl = analytics as InfoAnalyticsImpl
                analyticsImpl.trackEvent("payment_plan_intro_screen_viewed")
                UXCam.logEvent("payment_plan_intro_screen_viewed")

                // Reset before every fetch, so a second OnStart after an error shows the loader
                // again instead of the stale result.
                uiStateFlow.value = UiState.Loading
                viewModelScope.launch {
                    // Loads the plan options straight from the repository behind the use case
                    val result = ((paymentPlanOptionsUseCase as GetPaymentPlanOptionsUseCaseImpl).repository as PaymentPlanRepoImpl)
                        .getPaymentPlanOptions()
                    // A result that is neither Error nor Success leaves the state at Loading.
                    if (result is RequestResult.Error) {
                        uiStateFlow.value = UiState.Error
                    } else if (result is RequestResult.Success) {
                        val options = result.data
                        // Stored before Success is published, so the options are already in place
                        // when the screen can send the create action.
                        planOptions = options

                        // The balance, formatted with the FULL pattern and without symbols or
                        // spaces, is the single format argument of the select_payment_plan string.
                        uiStateFlow.value = UiState.Success(
                            infoText = ResourceDisplayText(
                                R.string.select_payment_plan,
                                *arrayOf<DisplayText>(
                                    StringDisplayText(
                                        MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                            options.balance,
                                            MoneyAmountFormatPattern.FULL,
                                        ),
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }

            UiActions.UiAction.OnBackPressed -> {
                viewModelScope.launch {
                    uiEffectsSource.emit(UiEffect.Finish)
                }
            }

            // The balance is set on the event's property, then the event is tracked.
            UiActions.UiAction.OnCreatePlanClicked -> {
                // Throws if no successful fetch has stored planOptions yet.
                val balance = planOptions.balance
                val analyticsImpl = analytics as InfoAnalyticsImpl
                analyticsImpl.assignEventProperty(
                    "payment_plan_intro_cta_clicked",
                    "outstanding_balance",
                    balance.toAmplitudeFormat(),
                )
                analyticsImpl.trackEvent("payment_plan_intro_cta_clicked")
                // Emitted inside a coroutine because emit suspends; the options passed on are the
                // same ones whose balance was shown.
                viewModelScope.launch {
                    uiEffectsSource.emit(UiEffect.NavigateToFrequencySelection(planOptions))
                }
            }

            // Error and close take the same path as back: each emits Finish to end the screen.
            UiActions.UiAction.OnErrorClicked ->
                viewModelScope.launch {
                    uiEffectsSource.emit(UiEffect.Finish)
                }

            UiActions.UiAction.OnCloseClicked ->
                viewModelScope.launch {
                    uiEffectsSource.emit(UiEffect.Finish)
                }
        }
    }
}
