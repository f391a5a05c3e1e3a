/*
 * Renders the plan-confirmation review as a Compose screen driven by a
 * ConfirmPlanViewModel.UiState, and reports every user gesture through the single
 * UiActions.onUiAction callback. ConfirmPlanScreen builds a scaffold with a toolbar and two bottom
 * buttons, then picks a body by state: an error dialog, a loading dialog, or ConfirmScreenContent
 * for Success. ConfirmScreenContent lays out the first payment date, a date-edit row, the
 * installment stepper, PlanDetailsList and the total. Apart from the scroll position, these
 * composables keep no state of their own, and all displayed data comes in through the Success
 * state.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel.UiActions
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.payment.plans.impl.ui.InstallmentsList
import co.fentetia.payment.plans.impl.ui.toStepperState
import mx.com.tala.R

/**
 * Preview of the Loading state. The no-op callback means taps do nothing here.
 */
@Composable
@Preview
private fun ConfirmPlanScreenLoadingPreview() {
    ConfirmPlanScreen(
        ConfirmPlanViewModel.UiState.Loading,
        ConfirmPlanViewModel.UiActions(
            onUiAction = {},
        ),
    )
}

/**
 * Preview of the Error state. It shows the error dialog over an empty body, with the bottom
 * buttons still visible and the confirm button disabled.
 */
@Composable
@Preview
private fun ConfirmPlanScreenErrorPreview() {
    ConfirmPlanScreen(
        ConfirmPlanViewModel.UiState.Error,
        ConfirmPlanViewModel.UiActions(
            onUiAction = {},
        ),
    )
}

/**
 * Preview of a filled Success state whose figures agree with each other. Adding up the rows gives
 * 15,000.00 + 2,800.00 + 448.00 + 338.40 − 500.00 = 18,086.40, which matches the total and also
 * the two installments of 9,043.20 each. The Increase and Discount rows pass their own text
 * colors, while the first three rows use whatever type DetailItem defaults to.
 */
@Composable
@Preview
private fun ConfirmPlanScreenSuccessPreview() {
    ConfirmPlanScreen(
        ConfirmPlanViewModel.UiState.Success(
            StringDisplayText("20 feb, Mié"),
            listOf(
                ConfirmPlanViewModel.DetailItem(
                    label = StringDisplayText("Cantidad retirada"),
                    value = StringDisplayText("$15,000.00"),
                ),
                ConfirmPlanViewModel.DetailItem(
                    label = StringDisplayText("Interés"),
                    value = StringDisplayText("$2,800.00"),
                ),
                ConfirmPlanViewModel.DetailItem(
                    label = StringDisplayText("IVA"),
                    value = StringDisplayText("$448.00"),
                ),
                ConfirmPlanViewModel.DetailItem(
                    label = StringDisplayText("Cargo por retraso"),
                    value = StringDisplayText("$338.40"),
                    type =
                        ConfirmPlanViewModel.DetailItem.Type.Increase(
                            TalaTextColor.Error,
                        ),
                ),
                ConfirmPlanViewModel.DetailItem(
                    label = StringDisplayText("Cantidad retirada"),
                    value = StringDisplayText("-$500.00"),
                    type =
                        ConfirmPlanViewModel.DetailItem.Type.Discount(
                            TalaTextColor.SecondaryClickable,
                        ),
                ),
            ),
            listOf(
                InstallmentStep(
                    status =
                        StepStatus.Pending(
                            StepColor.Primary,
                        ),
                    text = StringDisplayText("9,043.20  Vence el 20 de Feb"),
                    icon = TalaIconResource.CheckCircle,
                ),
                InstallmentStep(
                    status =
                        StepStatus.Pending(
                            StepColor.PrimaryLight,
                        ),
                    text = StringDisplayText("9,043.20  Vence el 27 de Feb"),
                    icon = TalaIconResource.CheckCircle,
                ),
            ),
            totalAmount = StringDisplayText("$18,086.40"),
        ),
        ConfirmPlanViewModel.UiActions(
            onUiAction = {},
        ),
    )
}

/**
 * Public entry point that takes its state and actions from the caller and keeps none itself. The
 * toolbar's navigation click sends OnBackPressed and its X action sends OnCloseClicked. The
 * caller's modifier is applied only to the Scaffold, not to the body.
 */
@Composable
fun ConfirmPlanScreen(
    uiState: ConfirmPlanViewModel.UiState,
    uiActions: ConfirmPlanViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(R.string.confirmation_review),
                    colors = TalaTopAppBarColor.Light,
                    onNavigationClick = { uiActions.onUiAction(UiActions.UiAction.OnBackPressed) },
                    actions =
                        listOf(
                            TalaTopAppBarAction(
                                iconResource = TalaIconResource.XLine,
                                onClick = { uiActions.onUiAction(UiActions.UiAction.OnCloseClicked) },
                            ),
                        ),
                )
            },
            bottomBar = {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(Dimensions.Spacers.large),
                ) {
                    // Confirm is enabled only while the state is Success, so a plan cannot be
                    // confirmed during loading or after an error.
                    TalaButtons.DebouncedTextButton(
                        onClick = { uiActions.onUiAction(UiActions.UiAction.OnConfirmPlanClicked) },
                        text = stringResource(R.string.confirmation_confirm),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = uiState is ConfirmPlanViewModel.UiState.Success,
                    )

                    // Edit has no enabled flag, so it stays tappable in the Loading and Error
                    // states as well.
                    TalaButtons.PaddedButton(
                        text = ResourceDisplayText(R.string.confirmation_edit),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { uiActions.onUiAction(UiActions.UiAction.OnEditClicked) },
                    )
                }
            },
        ) { padding ->
            when {
                // Error and Loading are compared with ==, while Success is checked with is, since
                // only Success carries data to pass on. The error dialog's action sends
                // OnCloseClicked, the same event as the toolbar X, so the caller receives both as
                // one action.
                uiState == ConfirmPlanViewModel.UiState.Error -> {
                    ErrorMessageDialog(
                        onAction = { uiActions.onUiAction(UiActions.UiAction.OnCloseClicked) },
                    )
                }

                uiState == ConfirmPlanViewModel.UiState.Loading -> {
                    TalaDialog.Loading()
                }

                // Only this branch uses the Scaffold's inner padding, which keeps the content
                // between the top bar and the bottom buttons; the dialogs are drawn without it.
                // Because the when has no else branch, a state matching none of the three cases
                // draws no body at all.
                uiState is ConfirmPlanViewModel.UiState.Success -> {
                    ConfirmScreenContent(
                        success = uiState,
                        actions = uiActions,
                        modifier = Modifier.padding(padding),
                    )
                }
            }
        }
    }
}

/**
 * Scrollable body for the Success state. It reads firstPaymentDate, installments, details and
 * totalAmount from the state, and sends OnEditDateClicked when the date row is tapped.
 */
@Composable
fun ConfirmScreenContent(
    success: ConfirmPlanViewModel.UiState.Success,
    actions: ConfirmPlanViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the Scaffold padding sits outside the scroll area.
    // verticalScroll comes before the horizontal padding, so the padding scrolls along with the
    // content. spacedBy puts a medium gap between every pair of children, and that includes the
    // LargeSpacer, whose height is added on top of the gaps on both sides.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = talaSpacerDimensions.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
    ) {
        TalaText.OverlineText(
            text = stringResource(R.string.confirmation_first_payment_text),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        TalaText.BodyText(
            text = success.firstPaymentDate.getText(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // The whole full-width row is the tap target, not just the icon and label, with both
        // centered horizontally and vertically.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        actions.onUiAction(UiActions.UiAction.OnEditDateClicked)
                    },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaIcons.Icon(
                resource = TalaIconResource.Calendar,
                size = TalaIconSize.Medium,
                modifier =
                    Modifier.padding(
                        end = Dimensions.Spacers.small,
                    ),
            )
            TalaText.ButtonText(
                text = stringResource(R.string.edit_date),
                color = TalaTextColor.PrimaryClickable,
            )
        }

        TalaText.OverlineText(
            text = stringResource(R.string.payment_plan_info),
        )

        // toStepperState converts the domain InstallmentStep list into the stepper's state before
        // InstallmentsList draws it.
        InstallmentsList(
            installments = success.installments.toStepperState(),
        )
        TalaSpacer.LargeSpacer()

        // Receives the whole Success state, although PlanDetailsList reads only its details.
        PlanDetailsList(
            success = success,
        )

        // SpaceBetween pushes the total label to the start of the row and the amount to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TalaText.OverlineText(
                text = stringResource(R.string.confirmation_total_to_pay),
            )

            TalaText.OverlineText(
                text = success.totalAmount.getText(),
            )
        }
    }
}

/**
 * Draws one full-width row per DetailItem, in list order, with the label at the start, the value
 * at the end, and a medium gap between rows.
 */
@Composable
fun PlanDetailsList(
    success: ConfirmPlanViewModel.UiState.Success,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
    ) {
        // An empty details list draws an empty column, but the column's own row still appears below
        // it.
        success.details.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The item's type supplies a single color that is shared by both the label and the
                // value, so an Increase or Discount row is tinted as a whole rather than only its
                // amount.
                val textColor = item.type.color
                TalaText.LabelText(
                    text = item.label.getText(),
                    color = textColor,
                )
                TalaText.LabelText(
                    text = item.value.getText(),
                    color = textColor,
                )
            }
        }
    }
}
