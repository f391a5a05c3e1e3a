/*
 * Builds the payment plan details screen with Jetpack Compose. DetailsContent stacks a scrolling
 * section above a fixed pair of action buttons. The scrolling section holds the app bar, an
 * optional late flag, the due date and amount, and the installment list. Data flows one way, from
 * a PaymentPlanDetailsUiState down into the composables. User actions flow back out as
 * PaymentPlanDetailsViewModel.Events through a single onAction callback. Installments go through
 * toStepperState before InstallmentsList draws them.
 */
package co.fentetia.payment.plans.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanDetailsUiState
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModel
import mx.com.tala.R

/**
 * Fixed sample state with four installments: two completed with a check icon, one in progress and
 * one pending. isLate is true, so the late flag is drawn. It is the default uiState of
 * DetailsContent, so any caller that omits uiState shows this data.
 */
val sampleUiState = PaymentPlanDetailsUiState(
    isLate = true,
    dueDateTitle = StringDisplayText(text = "Venció el 01 de Feb"),
    dueAmount = StringDisplayText(text = "$9,043.20"),
    totalAmount = StringDisplayText(text = "$18,086.40"),
    installments = listOf(
        InstallmentStep(
            status = StepStatus.Completed(StepColor.Secondary),
            text = StringDisplayText(text = "9,043.20  Vence el 20 de Feb"),
            icon = TalaIconResource.CheckCircle
        ),
        InstallmentStep(
                status = StepStatus.Completed(StepColor.Secondary),
                text = StringDisplayText(text = "9,043.20  Vence el 20 de Feb"),
                icon = TalaIconResource.CheckCircle
                ),
        InstallmentStep(
                status = StepStatus.InProgress(StepColor.PrimaryLight),
                text = StringDisplayText(text = "9,043.20  Vence el 20 de Feb")
        ),
        InstallmentStep(
                status = StepStatus.Pending(),
                text = StringDisplayText(text = "9,043.20  Vence el 20 de Feb")
        )
    )
)

/**
 * Calls DetailsContent with no arguments, so it renders sampleUiState and drops every action
 * through the empty default onAction.
 */
@Preview
@Composable
private fun DetailsContentPreview() {
    TalaTheme {
        DetailsContent()
    }
}

/**
 * Outlined, unrounded card with two full-width buttons stacked and centred. Each click only
 * forwards a fixed event to onAction, so the caller decides what making a payment or asking for
 * help does.
 */
@Composable
fun ButtonsContainer(
    modifier: Modifier = Modifier,
    onAction: (PaymentPlanDetailsViewModel.Events) -> Unit
) {
    TalaSurface.outlinedCard(modifier = modifier.fillMaxWidth(fraction = 1F), rounded = false) {
        Column(
                modifier = Modifier.padding(
                        horizontal = Dimensions.Spacers.extraLarge,
                        vertical = Dimensions.Spacers.medium
                        ),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
                horizontalAlignment = Alignment.CenterHorizontally
          ) {
            TalaButtons.PrimaryButton(
                    text = ResourceDisplayText(resourceId = R.string.payment_plans_make_payment_button),
                    onClick = { onAction(PaymentPlanDetailsViewModel.Events.OnMakePaymentClicked) },
                    modifier = Modifier.fillMaxWidth(fraction =1F)
            )
            TalaButtons.PaddedButton(
                    text = ResourceDisplayText(resourceId = R.string.payment_plans_help_button),
                    onClick = { onAction(PaymentPlanDetailsViewModel.Events.OnHelpWithPaymentClicked) },
                    modifier = Modifier.fillMaxWidth(fraction =1F)
            )
        }
    }
}

/**
 * Draws the installments heading, then the stepper built from uiModel.installments, then a total
 * row. Items are spaced evenly by the medium spacer and aligned to the start.
 */
@Composable
fun InstallmentListContainer(uiModel: PaymentPlanDetailsUiState) {
    TalaSurface.plainScreenSurface {
        Column(
                modifier = Modifier.fillMaxWidth(fraction = 1F).padding(Dimensions.Spacers.large),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
                horizontalAlignment = Alignment.Start
          ) {
            TalaText.OverlineText(text = stringResource(id = R.string.payment_plans_installments_title))
            //Load List of installments
            InstallmentsList(installments = uiModel.installments.toStepperState())
            // SpaceBetween puts the total label at the start edge and uiModel.totalAmount at the
            // end edge of the full-width row.
            Row(
                    modifier = Modifier.fillMaxWidth(fraction = 1F),
                    horizontalArrangement = Arrangement.SpaceBetween
               ) {
                TalaText.SubtitleText(text = stringResource(id = R.string.payment_plans_installments_total_amount))
                TalaText.SubtitleText(text = uiModel.totalAmount.getText())
            }
        }
    }
}

/**
 * Every parameter has a default, so DetailsContent can run with no state or handler, as the
 * preview does.
 */
@Composable
fun DetailsContent(
    modifier: Modifier = Modifier,
    uiState: PaymentPlanDetailsUiState = sampleUiState,
    onAction: (PaymentPlanDetailsViewModel.Events) -> Unit = {}
) {
    // The outer column fills the screen with the screen background colour. SpaceBetween pushes
    // ButtonsContainer to the bottom even when the content above is short.
    Column(
        modifier = modifier
            .fillMaxSize().background(Palette.Screen.background, RectangleShape),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f, fill = false) caps the scrolling column at the height left after the buttons
        // without stretching it. When content is short, its white background ends early and the
        // screen background shows below. When content is long, it scrolls while the buttons stay
        // visible.
        Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1.0f, fill = false)
                    .background(Palette.White.color, RectangleShape),
          ) {

            // The app bar sits inside the scrolling column, so it scrolls away with the content.
            // Its navigation click emits OnBackPressed.
            TalaTopAppBar.TopAppBar(
                            title = stringResource(R.string.payment_plans_details_title),
                            colors = TalaTopAppBarColor.Light,
                            onNavigationClick = { onAction(PaymentPlanDetailsViewModel.Events.OnBackPressed) }
                        )

            TalaSurface.plainScreenSurface {
                Column(
                        modifier = Modifier.fillMaxWidth(fraction = 1F).padding(Dimensions.Spacers.large)
                   ) {
                    // The error flag appears only for late plans; the spacer after it is added
                    // either way.
                    if (uiState.isLate) {
                        TalaTag.Error(
                                style = TagStyle.Flag,
                                text = stringResource(id = R.string.payment_plans_red_banner_text)
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimensions.Spacers.extraSmall))
                    TalaText.OverlineText(text = uiState.dueDateTitle.getText())
                    Spacer(modifier = Modifier.height(Dimensions.Spacers.small))
                    TalaText.BodyText(text = uiState.dueAmount.getText())
                }
            }

            Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))

            InstallmentListContainer(uiState)

        }
        // Placed outside the scrolling column so the buttons never scroll. They receive the same
        // onAction but not the outer modifier.
        ButtonsContainer(onAction = onAction)
    }
}
