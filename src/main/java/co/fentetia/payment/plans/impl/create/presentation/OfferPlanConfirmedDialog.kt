/*
 * Shows a full-width modal that confirms an offer plan: an illustration, a fixed title, a
 * description from the caller, an optional installment schedule and a button for adding the plan
 * to the calendar. The public composable wraps a private content composable in a Dialog and a
 * screen surface. The content only draws what it is given and passes both callbacks through, so
 * the close icon and the dialog's own dismiss request both call the same onDismiss. Two previews
 * cover a single payment and a three-installment sample list.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.payment.plans.impl.ui.InstallmentsList
import co.fentetia.payment.plans.impl.ui.toStepperState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * Nothing here hides the dialog; the caller must keep the visibility state and drop this
 * composable when onDismiss fires. Leaving installmentSteps at its empty default removes the whole
 * schedule section.
 */
@Composable
internal fun OfferPlanConfirmedDialog(
    confirmationDescription: DisplayText,
    onAddToCalendar: () -> Unit,
    onDismiss: () -> Unit,
    installmentSteps: ImmutableList<InstallmentStep> = persistentListOf(),
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        TalaSurface.screenSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.dialogPadding),
        ) {
            OfferPlanConfirmedDialogContent(
                confirmationDescription = confirmationDescription,
                installmentSteps = installmentSteps,
                onAddToCalendar = onAddToCalendar,
                onDismiss = onDismiss,
            )
        }
    }
}

@Composable
private fun OfferPlanConfirmedDialogContent(
    confirmationDescription: DisplayText,
    installmentSteps: ImmutableList<InstallmentStep>,
    onAddToCalendar: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(Dimensions.Spacers.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close button aligned to the end of the header row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            TalaButtons.IconButton(
                TalaIconResource.XLine,
                onDismiss,
                size = TalaIconSize.Small,
            )
        }
        // A null contentDescription marks the illustration as decorative for accessibility, and
        // FillWidth scales it to the column width while keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.offer_plan_confirmed),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        TalaSpacer.LargeSpacer()
        TalaText.Title(
            stringResource(R.string.offer_confirmed_title),
            color = TalaTextColor.Primary,
            textAlign = TextAlign.Center,
        )
        TalaSpacer.MediumSpacer()
        // getText resolves the DisplayText during composition, so either a resource-backed text or
        // a literal string works, as the previews show with StringDisplayText.
        TalaText.Body(
            confirmationDescription.getText(),
            color = TalaTextColor.Secondary,
            textAlign = TextAlign.Center,
        )
        // For an empty list the heading, its spacers and the list are all skipped, so the
        // description runs straight into the button spacer; SinglePaymentPreview shows this
        // layout.
        if (installmentSteps.isNotEmpty()) {
            TalaSpacer.LargeSpacer()
            TalaText.SubtitleText(
                stringResource(R.string.payment_plans_installments_title),
                Modifier.fillMaxWidth(),
            )
            TalaSpacer.MediumSpacer()
            // toStepperState turns the domain steps into the stepper form that InstallmentsList
            // expects.
            InstallmentsList(installments = installmentSteps.toStepperState())
        }
        TalaSpacer.ButtonSpacer()
        // The button only calls onAddToCalendar and does not dismiss, so the caller decides
        // whether the dialog also closes.
        TalaButtons.PrimaryButton(
            ResourceDisplayText(R.string.offer_plan_add_to_calendar),
            onAddToCalendar,
            Modifier.fillMaxWidth(),
        )
        TalaSpacer.MediumSpacer()
    }
}

@Preview(showBackground = true)
@Composable
private fun SinglePaymentPreview() {
    OfferPlanConfirmedDialog(
        confirmationDescription = StringDisplayText(
            "Pay your new balance of $5,000 by Apr 28 to keep your discount.",
        ),
        onAddToCalendar = {},
        onDismiss = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun MultipleInstallmentsPreview() {
    // The named argument is given the file-level sample list, which happens to share the
    // parameter's name.
    OfferPlanConfirmedDialog(
        confirmationDescription = StringDisplayText(
            "Make your payments on time to keep your discount.",
        ),
        onAddToCalendar = {},
        onDismiss = {},
        installmentSteps = installmentSteps,
    )
}

// Sample installments for the previews; only the first one is highlighted
private val installmentSteps: ImmutableList<InstallmentStep> = (0 until 3)
    .map { index ->
        val stepColor = if (index == 0) StepColor.Primary else StepColor.PrimaryLight
        // Each sample step is Pending and due on day index * 7 + 7, so indices 0, 1 and 2 give Mar
        // 7, Mar 14 and Mar 21.
        InstallmentStep(
            StepStatus.Pending(stepColor),
            StringDisplayText(
                "$1,666 due Mar ${index * 7 + 7}",
            ),
        )
    }
    .toImmutableList()
