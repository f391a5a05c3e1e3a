/*
 * Renders the confirmation screen shown after a payment plan is created. The body depends on a
 * three-case UI state: a loading dialog, an error dialog, or the plan details. PlanCreatedScreen
 * builds the themed scaffold with a close action in the top bar and an add-to-calendar button at
 * the bottom. Every user action goes back as a UiAction through the single onUiAction callback of
 * UiActions. DoneScreenContent draws the success case from the Success state's summary text,
 * installment steps and total amount, and the three previews feed fixed states with no-op actions.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.payment.plans.impl.ui.InstallmentsList
import co.fentetia.payment.plans.impl.ui.toStepperState
import mx.com.tala.R

/**
 * It keeps no state of its own: it reads uiState and forwards clicks. The body, the button's
 * enabled flag and the dialogs change only when the caller passes in a new uiState.
 */
@Composable
fun PlanCreatedScreen(
    uiState: PlanConfirmedViewModel.UiState,
    uiActions: PlanConfirmedViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    // Because the theme is applied here, callers and the previews get it without setting it up
    // themselves.
    TalaTheme {
        // The top bar and bottom bar are built in every state, so the close action stays reachable
        // while loading and on error. Only the passed-in modifier gets fillMaxSize.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(id = R.string.payment_plan_confirmed),
                    colors = TalaTopAppBarColor.Light,
                    navigationIcon = null,
                    onNavigationClick = {},
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = { uiActions.onUiAction(PlanConfirmedViewModel.UiActions.UiAction.OnCloseClicked) }
                        )
                    )
                )
            },
            bottomBar = {
                Box(modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.itemSpacing)) {
                    // The button is shown in every state but enabled only for Success. For Loading
                    // and Error, OnAddToCalendarClicked cannot be sent from here.
                    TalaButtons.DebouncedTextButton(
                        onClick = { uiActions.onUiAction(PlanConfirmedViewModel.UiActions.UiAction.OnAddToCalendarClicked) },
                        text = stringResource(R.string.add_to_calendar),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = uiState is PlanConfirmedViewModel.UiState.Success
                    )
                }
            }
        ) { contentPadding ->
            when (uiState) {
                // contentPadding is not passed to the loading dialog, unlike the success body.
                PlanConfirmedViewModel.UiState.Loading -> TalaDialog.Loading()
                // Dismissing the error dialog sends the same OnCloseClicked as the top-bar close
                // icon, so both exits reach the handler as one action.
                PlanConfirmedViewModel.UiState.Error -> ErrorMessageDialog(onAction = {
                    uiActions.onUiAction(
                        PlanConfirmedViewModel.UiActions.UiAction.OnCloseClicked
                    )
                })

                is PlanConfirmedViewModel.UiState.Success -> DoneScreenContent(
                    uiState,
                    Modifier.padding(contentPadding)
                )
            }
        }
    }
}

/**
 * Takes an already-resolved Success state and has no loading or error handling of its own, so
 * callers must do the state check first, as PlanCreatedScreen does.
 */
@Composable
fun DoneScreenContent(
    success: PlanConfirmedViewModel.UiState.Success,
    modifier: Modifier = Modifier
) {
    // Padding is applied after verticalScroll, so the horizontal screen padding sits inside the
    // scrolling area. A long installment list scrolls while the calendar button stays fixed in the
    // bottomBar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimensions.Spacers.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing)
    ) {

        // The image's contentDescription reuses payment_plan_info, the same string shown as the
        // heading above the installments.
        Image(
            painter = painterResource(id = R.drawable.payment_plan_created_image),
            contentDescription = stringResource(id = R.string.payment_plan_info),
            modifier = Modifier.fillMaxWidth()
        )

        // Only the summary is centered on its own, and the other children keep the column's
        // default start alignment.
        TalaText.BodyText(
            text = success.paymentPlanSummary.getText(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        TalaText.OverlineText(stringResource(id = R.string.payment_plan_info))

        // The domain InstallmentStep list is mapped with toStepperState() before it is handed
        // over, so InstallmentsList receives stepper state rather than the domain objects.
        InstallmentsList(installments = success.installments.toStepperState())

        // SpaceBetween pins the total-balance label to the start and the amount to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TalaText.OverlineText(stringResource(id = R.string.confirmation_total_balance))
            TalaText.OverlineText(success.totalAmount.getText())
        }
    }
}

/**
 * In the loading preview the calendar button shows disabled because the state is not Success.
 */
@Preview
@Composable
private fun DoneScreenLoadingPreview() {
    PlanCreatedScreen(
        uiState = PlanConfirmedViewModel.UiState.Loading,
        uiActions = PlanConfirmedViewModel.UiActions(onUiAction = {})
    )
}

/**
 * In the error preview, the dialog and close icon would send OnCloseClicked, but the empty
 * onUiAction lambda drops it.
 */
@Preview
@Composable
private fun DoneScreenErrorPreview() {
    PlanCreatedScreen(
        uiState = PlanConfirmedViewModel.UiState.Error,
        uiActions = PlanConfirmedViewModel.UiActions(onUiAction = {})
    )
}

/**
 * The success preview uses hard-coded installments, total and summary. The summary text is passed
 * through getText() with no further processing in this file, so its braces appear as written.
 */
@Preview
@Composable
private fun DoneScreenSuccessPreview() {
    PlanCreatedScreen(
        uiState = PlanConfirmedViewModel.UiState.Success(
            installments = listOf(
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.Primary),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 20 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                ),
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.PrimaryLight),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 27 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                ),
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.PrimaryLight),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 27 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                ),
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.PrimaryLight),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 27 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                ),
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.PrimaryLight),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 27 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                ),
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.PrimaryLight),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 27 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                ),
                InstallmentStep(
                    status = StepStatus.Pending(StepColor.PrimaryLight),
                    text = StringDisplayText(
                        text = "9,043.20  Vence el 27 de Feb"
                    ),
                    icon = TalaIconResource.CheckCircle
                )
            ),
            totalAmount = StringDisplayText("$18,086.40"),
            paymentPlanSummary = StringDisplayText(
                text = "Elegiste pagar {mensualmente} en {2 pagos} comenzando el {20 Feb}."
            )
        ),
        uiActions = PlanConfirmedViewModel.UiActions(onUiAction = {})
    )
}
