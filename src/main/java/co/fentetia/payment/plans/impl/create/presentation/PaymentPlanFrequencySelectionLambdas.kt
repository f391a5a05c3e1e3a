/*
 * Three composable lambdas render PaymentFrequencySelection with a bare Modifier and an
 * onOptionSelected that ignores its input. They differ only in the fixed state passed, so choosing
 * an option never changes what is shown.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions

/**
 * Renders from NoSelectionUiState.
 */
internal val SelectionLambdaFirst: @Composable () -> Unit = {
  PaymentFrequencySelection(
    state = NoSelectionUiState,
    uiActions = PaymentPlanFrequencyUiActions(onOptionSelected = {}),
    modifier = Modifier,
  )
}

/**
 * Renders from FrequencySelectedUiState.
 */
internal val SelectionLambdaSecond: @Composable () -> Unit = {
  PaymentFrequencySelection(
    state = FrequencySelectedUiState,
    uiActions = PaymentPlanFrequencyUiActions(onOptionSelected = {}),
    modifier = Modifier,
  )
}

/**
 * Renders from FrequencyConfirmedUiState.
 */
internal val SelectionLambdaThird: @Composable () -> Unit = {
  PaymentFrequencySelection(
    state = FrequencyConfirmedUiState,
    uiActions = PaymentPlanFrequencyUiActions(onOptionSelected = {}),
    modifier = Modifier,
  )
}
