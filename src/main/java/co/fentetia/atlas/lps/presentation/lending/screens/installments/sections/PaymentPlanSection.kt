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
import co.fentetia.m3.theme.ComposeTheme
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import kotlinx.collections.immutable.persistentListOf

import mx.com.tala.R

@Composable
private fun PaymentPlanSectionPreview(
    section: LendingInstallmentsSection.PaymentPlan,
) {
    ComposeTheme {
        PaymentPlanSection(
            section = section,
            paymentDateSummary = null,
            onEvent = {},
        )
    }
}

@Composable
fun PaymentPlanOptionCard(
    option: LendingPaymentPlanOptionUiModel,
    isSelected: Boolean,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaCard(
        dataModel = DescriptiveCardModel(
            contentLeft = DescriptiveCardModel.ContentLeft(
                amount = option.amountText,
                dateText = option.frequencyText,
            ),
            contentRight = DescriptiveCardModel.ContentRight(
                quantity = option.paymentsQuantity,
                label = option.paymentsLabel,
            ),
            detailsList = DescriptiveCardModel.DetailsList(
                persistentListOf(
                    DescriptiveCardModel.Detail(
                        label = ResourceDisplayText(R.string.lending_payment_plan_total_fees),
                        value = option.totalFeesText,
                    ),
                    DescriptiveCardModel.Detail(
                        label = ResourceDisplayText(R.string.lending_payment_plan_full_payment),
                        value = option.fullPaymentText,
                    ),
                ),
            ),
        ),
        isSelected = isSelected,
        onSelected = onSelected,
        modifier = modifier
            .fillMaxWidth()
            .debugTestTag("paymentPlanSection_option_${option.id}"),
    )
}

/**
 * Stateless section. All interaction is sent through onEvent rather than changed here.
 */
@Composable
fun PaymentPlanSection(
    section: LendingInstallmentsSection.PaymentPlan,
    paymentDateSummary: LendingInstallmentsSection.PaymentDateSummary?,
    onEvent: (LendingInstallmentsViewModel.Event) -> Unit,
) {
    Column {
        // The date card and its spacer render only when a summary is present. With null, the
        // section starts at the plan title.
        paymentDateSummary?.let { currentSummary ->
            LendingPaymentDateCard(
                paymentDateText = currentSummary.paymentDateText,
                daysFromToday = currentSummary.daysFromToday,
                redrawBadgeText = currentSummary.label.getText(),
                onEditDateClicked = {
                    onEvent(LendingInstallmentsViewModel.Event.OnEditDateClicked)
                },
            )
            Spacer(
                modifier = Modifier
                    .height(Dimensions.Spacers.standard),
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = Dimensions.Spacers.standard),
        ) {
            TalaText(
                text = stringResource(R.string.lending_payment_plan_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.Spacers.standard),
            )

            // While loading, section.options is not read. Three placeholders always show, whatever
            // the final number of options.
            if (section.isLoading) {
                // Placeholder cards while the plan options are loading
                repeat(3) {
                    ShimmerPaymentPlanOptionCard(
                        modifier = Modifier
                            .padding(bottom = Dimensions.Spacers.standard),
                    )
                }
            } else {
                // Cards follow the order of section.options. An empty list leaves only the title.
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

@Composable
fun ShimmerPaymentPlanOptionCard(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first, so its padding sits outside the card. The clip comes
    // before both backgrounds, so the base fill and the shimmer brush share the rounded corners.
    Box(
        modifier = createShimmerBrush(Color.e).let { brush ->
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
