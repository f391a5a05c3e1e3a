/*
 * Renders the payment info card: a rounded panel in Palette.Bone.background listing LabelWithValue
 * rows. In each row the label takes the remaining width on the left and the value sits at the
 * right edge. A per-row bold flag picks between two text styles. A preview draws the card from
 * previewUiModel's items.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.util.previewUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import kotlinx.collections.immutable.ImmutableList

/**
 * This composable shares its name with the model type it takes; Kotlin tells them apart because
 * one is called and the other is used as a type. The label's weight(1f) means the value is
 * measured first at its natural width, and the label fills what is left, which pushes the value to
 * the right.
 */
@Composable
fun LabelWithValue(labelWithValue: LabelWithValue) {
    Row(
        Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isBold switches the label and the value together, so both halves of a row always share
        // one style.
        if (labelWithValue.isBold) {
            TalaText.SubtitleText(
                modifier = Modifier.weight(1f),
                text = labelWithValue.label.getText()
            )
            TalaText.SubtitleText(text = labelWithValue.value.getText())
        } else {
            TalaText.LabelText(
                modifier = Modifier.weight(1f),
                text = labelWithValue.label.getText()
            )
            TalaText.LabelText(text = labelWithValue.value.getText())
        }
    }
}

/**
 * The background is applied before padding, so the colour and rounded shape cover the padded area.
 * Rows are separated by itemSpacing. An empty list leaves an empty padded card.
 */
@Composable
fun PaymentDateInfo(items: ImmutableList<LabelWithValue>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = Palette.Bone.background,
                shape = RoundedCornerShape(Dimensions.Radius.card)
            )
            .padding(Dimensions.Spacers.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items.forEach { item -> LabelWithValue(item) }
    }
}

@Composable
@Preview
private fun Preview() {
    // Previews the card alone, using the info rows from the shared preview model.
    PaymentDateInfo(previewUiModel.paymentInfoItems)
}
