package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.analytics.PlanConfirmedAnalytics
import co.fentetia.payment.plans.impl.create.analytics.PlanConfirmedAnalyticsImpl
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandlerImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.DoneUiStateMapper
import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.utils.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The created plan's screen: it shows the plan it starts with, and adds the plan's first payment
 * to the calendar before the flow finishes.
 */
class PlanConfirmedViewModelImpl(
    private val mapper: DoneUiStateMapper,
    private val navigator: CalendarNavigator,
    private val stringProvider: StringProvider,
    private val analytics: PlanConfirmedAnalytics,
) : PlanConfirmedViewModel() {

    private val state = MutableStateFlow<UiState>(UiState.Loading)
    override val uiState: StateFlow<UiState> = state

    private val effects = MutableSharedFlow<UiEffect>()
    override val uiEffects: SharedFlow<UiEffect> = effects

    private var planDetail: PaymentPlanDetail? = null

    override fun onUiAction(uiAction: UiActions.UiAction) {
        when (uiAction) {
            is UiActions.UiAction.OnStart -> {
                (analytics as PlanConfirmedAnalyticsImpl).trackEvent("payment_plan_details_confirmation_screen_viewed")
                planDetail = uiAction.planDetail
                state.value = mapper.map(uiAction.planDetail)
            }

            UiActions.UiAction.OnAddToCalendarClicked -> {
                (analytics as PlanConfirmedAnalyticsImpl).trackEvent("add_to_calendar_clicked")
                planDetail?.let { RecommendationIntroCalendarHandlerImpl(navigator, stringProvider).openAddToCalendarIntent(it) }
                viewModelScope.launch { effects.emit(UiEffect.Finish) }
            }

            UiActions.UiAction.OnCloseClicked -> viewModelScope.launch { effects.emit(UiEffect.Finish) }
        }
    }
}
