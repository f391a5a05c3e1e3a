/*
 * Two composable lambdas render PaymentPlanFrequencyCalendar with fixed states, each wired to
 * UiActions whose onUiAction ignores every action.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composable
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel

internal val CalendarLambdaFirst: @Composable () -> Unit = {
  PaymentPlanFrequencyCalendar(
    state = DefaultSuccessState,
    uiActions = PlanEditDateViewModel.UiActions(onUiAction = {}),
  )
}

/**
 * Same as the first lambda except that OfferSuccessState is passed instead of DefaultSuccessState.
 */
internal val CalendarLambdaSecond: @Composable () -> Unit = {
  PaymentPlanFrequencyCalendar(
    state = OfferSuccessState,
    uiActions = PlanEditDateViewModel.UiActions(onUiAction = {}),
  )
}
