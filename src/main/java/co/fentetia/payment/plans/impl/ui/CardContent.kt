/*
 * Renders a payment plan card as an outer outlined surface that holds an inner outlined card and a
 * details row beneath it. The inner card shows a fixed error flag, the due-date title, a progress
 * indicator next to the next installment amount, the total balance and two full-width buttons. All
 * shown values come from PaymentPlanCardUiState, and each tap is sent to onAction.onUiAction as a
 * PaymentPlanCardUiActions.UiAction. A private sample state serves both the preview and the
 * default uiState argument.
 */
package co.fentetia.payment.plans.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.ProgressState
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaMultiProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiState
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * Sample data with two progress segments, one full (1.0f) and one at three quarters (0.75f), each
 * in its own orange palette color.
 */
private val previewState =
  PaymentPlanCardUiState(
    false,
    dueDateTitle = StringDisplayText(text = "Vence el 02 de abril"),
    nextInstallmentAmount = StringDisplayText(text = "$4,521.60"),
    totalAmountText = StringDisplayText(text = "Saldo total: $4,521.60"),
    progressState =
      ProgressState(
        progressItems =
          persistentListOf(
            ProgressState.ProgressItem(
              color = Palette.Orange.Primary,
              progress = 1.0f,
            ),
            ProgressState.ProgressItem(
              color = Palette.Orange.Secondary,
              progress = 0.75f,
            ),
          ),
      ),
    amountOfInstallments = StringDisplayText(text = "4"),
  )

/**
 * Wraps CardContent in TalaTheme so the theme values the Tala components read are provided.
 */
@Composable
private fun PreviewCardContent() {
  TalaTheme {
    CardContent(
      modifier = Modifier,
      uiState = previewState,
    )
  }
}

/**
 * Callers that omit uiState get the sample state, so real screens must pass their own state.
 */
@Composable
fun CardContent(
  modifier: Modifier = Modifier,
  uiState: PaymentPlanCardUiState = previewState,
  onAction: PaymentPlanCardUiActions = PaymentPlanCardUiActions() {},
) {
  TalaSurface.outlinedCard {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The caller's modifier goes only to this inner card, not to the outer surface or the
      // details row.
      TalaSurface.outlinedCard(modifier) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The flag text is a fixed string resource that does not depend on uiState, so it shows
          // on every card.
          TalaTag.Error(
            style = TagStyle.Flag,
            text = stringResource(R.string.payment_plans_red_banner_text),
          )

          Column(
            modifier = Modifier.padding(Dimensions.Spacers.padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            TalaText.TitleText(uiState.dueDateTitle.getText())

            // Bottom alignment lines up the bottom of the amount text with the bottom of the
            // progress indicator.
            Row(
              horizontalArrangement = Arrangement.spacedBy(space = Dimensions.Spacers.spacing),
              verticalAlignment = Alignment.Bottom,
            ) {
              // The installment count is passed as a display text object rather than a resolved
              // string, so the indicator resolves it itself.
              TalaMultiProgressIndicator.MultiProgressIndicator(
                state = uiState.progressState,
                text = uiState.amountOfInstallments,
              )

              TalaText.Subheader1Text(uiState.nextInstallmentAmount.getText())
            }

            TalaText.Body2Text(uiState.totalAmountText.getText())

            TalaSpacer.Vertical()

            // Both buttons fill the width and send different UiAction values through the same
            // onAction handler.
            TalaButtons.PrimaryButton(
              ResourceDisplayText(R.string.payment_plans_make_payment_button),
              { onAction.onUiAction(PaymentPlanCardUiActions.UiAction.OnMakePaymentClicked) },
              Modifier.fillMaxWidth(),
            )

            TalaSpacer.Vertical()

            TalaButtons.SecondaryButton(
              ResourceDisplayText(R.string.payment_plan_card_help_button),
              { onAction.onUiAction(PaymentPlanCardUiActions.UiAction.OnHelpWithPaymentClicked) },
              Modifier.fillMaxWidth(),
            )
          }
        }
      }

      // The clickable is applied after the padding, so the tap target is the area inside the
      // padding and covers both the caption and the arrow, sending DetailsClicked.
      Row(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.padding)
            .clickable { onAction.onUiAction(PaymentPlanCardUiActions.UiAction.DetailsClicked) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // With SpaceBetween, the caption sits at the start of the row and the arrow icon at the
        // end.
        TalaText.CaptionText(
          stringResource(R.string.payment_plan_card_view_details),
          color = TalaTextColor.PrimaryClickable,
        )
        TalaIcons.Icon(
          resource = TalaIconResource.RightArrow,
          size = TalaIconSize.XSmall,
        )
      }
    }
  }
}
