/*
 * Renders the payment plan part of the installments screen: an optional payment date card, a
 * title, then either three shimmer placeholders while loading or one selectable card per plan
 * option. Nothing here holds state. Edit-date clicks and option taps become view model events
 * passed up through onEvent. A card shows as selected only when the caller passes back a section
 * whose selectedOptionId matches that card.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import co.fentetia.atlas.lps.presentation.lending.screens.draw.components.LendingPaymentDateCard
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingPaymentPlanOptionUiModel
import co.fentetia.components.animation.createShimmerBrush
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.cards.DescriptiveCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import kotlinx.collections.immutable.persistentListOf

import mx.com.tala.R

/**
 * Renders the section inside the app theme with no date summary, so only the title and plan cards
 * appear, and it ignores every event.
 */
@Composable
private fun PaymentPlanSectionPreview(
    section: LendingInstallmentsSection.PaymentPlan,
) {
    TalaComposeTheme {
        PaymentPlanSection(
            section = section,
            paymentDateSummary = null,
            onEvent = {},
        )
    }
}

/**
 * Maps one plan option onto a DescriptiveCard: amount and frequency on the left, payment count and
 * its label on the right, and two detail rows for total fees and full payment. The test tag embeds
 * option.id, so an option with id "weekly" is tagged paymentPlanSection_option_weekly. The
 * caller's modifier comes before fillMaxWidth in the chain.
 */
@Composable
fun PaymentPlanOptionCard(
    option: LendingPaymentPlanOptionUiModel,
    isSelected: Boolean,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DescriptiveCard.Card(
        model = DescriptiveCardModel(
            contentLeft = DescriptiveCardModel.ContentLeft(
                primaryText = option.amountText,
                secondaryText = option.frequencyText,
                additionalInfo = null,
            ),
            contentRight = DescriptiveCardModel.ContentRight(
                primaryText = option.paymentsQuantity,
                secondaryText = option.paymentsLabel,
            ),
            details = DescriptiveCardModel.DetailsList(
                persistentListOf(
                    DescriptiveCardModel.Detail(
                        title = ResourceDisplayText(R.string.lending_payment_plan_total_fees),
                        info = option.totalFeesText,
                    ),
                    DescriptiveCardModel.Detail(
                        title = ResourceDisplayText(R.string.lending_payment_plan_full_payment),
                        info = option.fullPaymentText,
                    ),
                ),
            ),
        ),
        selected = isSelected,
        onClick = onSelected,
        modifier = modifier
            .fillMaxWidth()
            .debugTestTag("paymentPlanSection_option_${option.id}"),
        content = null,
    )
}

/**
 * Reads everything from its parameters and reports user actions only through onEvent, so the
 * caller must recompose it with updated data for any change to show.
 */
@Composable
fun PaymentPlanSection(
    section: LendingInstallmentsSection.PaymentPlan,
    paymentDateSummary: LendingInstallmentsSection.PaymentDateSummary?,
    onEvent: (LendingInstallmentsViewModel.Event) -> Unit,
) {
    Column {
        // When the summary is null, the date card and the spacer below it are both skipped, and
        // the title becomes the first item.
        paymentDateSummary?.let { currentSummary ->
            LendingPaymentDateCard(
                dateText = currentSummary.paymentDateText,
                daysFromToday = currentSummary.daysFromToday,
                labelText = currentSummary.label.getText(),
                onEditClicked = {
                    onEvent(LendingInstallmentsViewModel.Event.OnEditDateClicked)
                },
            )
            // The spacer sits inside the let block so the gap exists only when the date card is
            // drawn.
            Spacer(
                modifier = Modifier
                    .height(Dimensions.Spacers.standard),
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = Dimensions.Spacers.standard),
        ) {
            TalaText.Text(
                text = stringResource(R.string.lending_payment_plan_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.Spacers.standard),
            )

            // While loading, section.options is ignored even if it already holds items. The three
            // placeholders use the same bottom padding as real cards.
            if (section.isLoading) {
                // Placeholder cards while the plan options are loading
                repeat(3) {
                    ShimmerPaymentPlanOptionCard(
                        modifier = Modifier
                            .padding(bottom = Dimensions.Spacers.standard),
                    )
                }
            } else {
                // A card is highlighted when its id equals selectedOptionId. If no id matches, for
                // example while nothing is chosen yet, no card is highlighted, and two options
                // sharing an id would both light up. An empty list leaves only the title. Tapping
                // a card sends OnPaymentPlanOptionSelected with that option's id.
                section.options.forEach { option ->
                    PaymentPlanOptionCard(
                        option = option,
                        isSelected = section.selectedOptionId == option.id,
                        onSelected = { onEvent(LendingInstallmentsViewModel.Event.OnPaymentPlanOptionSelected(option.id)) },
                        modifier = Modifier
                            .padding(bottom = Dimensions.Spacers.standard),
                    )
                }
            }
        }
    }
}

/**
 * Draws a card-sized loading placeholder, full width with the shimmer height, in place of a real
 * option card.
 */
@Composable
fun ShimmerPaymentPlanOptionCard(
    modifier: Modifier = Modifier,
) {
    // Clip comes before both backgrounds so the solid base colour and the shimmer brush over it
    // share the rounded card corners. The caller's modifier is applied first through then.
    Box(
        modifier = createShimmerBrush(Palette.Bone.placeholder).let { brush ->
            Modifier
                .then(modifier)
                .fillMaxWidth()
                .height(Dimensions.Spacers.shimmerHeight)
                .clip(RoundedCornerShape(Dimensions.Radius.card))
                .background(color = Palette.Bone.base)
                .background(brush)
        },
    )
}
