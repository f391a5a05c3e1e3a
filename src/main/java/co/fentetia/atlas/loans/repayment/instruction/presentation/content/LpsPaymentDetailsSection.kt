/*
 * Draws a loan payment details section in Compose. renderSection stacks, in order, a loading
 * dialog, an optional header, an optional title and subtitle, one row per item, and an optional
 * early-payments link. renderHeader and renderSection both draw their rows with
 * renderLabelWithValue, so header and item rows share one layout and style rule. The composables
 * hold no state of their own: what they draw comes from the model, and the link's click goes to
 * the caller's lambda.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.loans.repayment.instruction.presentation.model.LpsPaymentDetailsUiModel
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

@Composable
fun renderSection(uiModel: LpsPaymentDetailsUiModel, onEarlyPaymentsLinkClick: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacers.horizontalPadding, vertical = Spacers.verticalPadding)
    ) {

        // The dialog is always part of the tree, and showLoading only switches its visibility, so
        // the rest of the section is still laid out while loading.
        TalaDialog.Loading(
            isVisible = uiModel.showLoading
        )

        if (uiModel.header != null) {
            renderHeader(uiModel.header)
        }

        // The spacer is added only when a title exists, so a missing title leaves no empty gap
        // above the subtitle.
        if (uiModel.title != null) {
            TalaText.OverlineText(
                text = uiModel.title.getText()
            )
            TalaSpacer.Spacer()
        }

        if (uiModel.subtitle != null) {
            TalaText.LabelText(
                text = uiModel.subtitle.getText(),
                modifier = Modifier.padding(bottom = Spacers.subtitleSpacing),
            )
        }

        uiModel.items.forEach {
            renderLabelWithValue(it)
        }

        // The link text comes from a string resource, not the model. Clicking only calls
        // onEarlyPaymentsLinkClick, and the section changes nothing itself.
        if (uiModel.showEarlyPaymentsLink) {
            TalaText.ButtonText(
                text = stringResource(mx.com.tala.R.string.installment_payment_learn_more_early_payments),
                modifier = Modifier
                    .padding(top = Spacers.linkSpacing)
                    .clickable(onClick = onEarlyPaymentsLinkClick),
                color = TalaTextColor.PrimaryClickable,
            )
        }
    }

}

@Composable
fun renderLabelWithValue(value: LpsPaymentDetailsUiModel.LabelWithValue) {
    // Each row has top padding, which sets the gap between consecutive rows. SpaceBetween pushes
    // the label and value to opposite edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacers.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Only isBold equal to true picks the larger subtitle style. Any other value falls to the
        // label style. Both branches apply the item's colour to the label and the value.
        if (value.isBold == true) {
            // The label's weight of 1f gives it whatever width the unweighted value leaves, so the
            // value keeps its natural width at the right edge.
            TalaText.SubtitleText(
                modifier = Modifier
                    .weight(1f),
                text = value.label.getText(),
                color = value.color
            )

            TalaText.SubtitleText(
                text = value.value.getText(),
                color = value.color
            )
        } else {
            TalaText.LabelText(
                modifier = Modifier
                    .weight(1f),
                text = value.label.getText(),
                color = value.color
            )

            TalaText.LabelText(
                text = value.value.getText(),
                color = value.color
            )
        }
    }
}

@Composable
fun renderHeader(header: LpsPaymentDetailsUiModel.Header) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        TalaText.OverlineText(
            text = header.title.getText()
        )
        // The header subtitle is drawn as an ordinary row, with the same top padding and bold
        // rule, and the divider then separates the header from the content below.
        renderLabelWithValue(header.subtitle)
        Divider(
            Modifier
                .padding(vertical = Spacers.itemSpacing)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The shared preview model and an empty click lambda let the section render without a caller.
    renderSection(preview, {})
}
