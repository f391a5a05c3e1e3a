/*
 * Renders installment terms as a vertical list of label/value rows. InstallmentsTermsAmounts emits
 * one private LabelWithValue row per item, in list order. Within each row, the label and its
 * optional info tooltip fill the leftover width, so the value sits at the row's end. The
 * isValueInBold flag switches both label and value between subtitle and label text styles.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.elements.messages.TooltipMessage
import kotlinx.collections.immutable.ImmutableList

/**
 * Items are spaced by listItemSpacing and aligned to the start; an empty list yields an empty
 * column.
 */
@Composable
fun InstallmentsTermsAmounts(items: ImmutableList<InstallmentsTermsUiModel.LabelWithValue>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacers.listItemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach {
            LabelWithValue(labelWithValue = it)
        }
    }
}

/**
 * Draws one row; all text comes from the model's getText() calls.
 */
@Composable
private fun LabelWithValue(labelWithValue: InstallmentsTermsUiModel.LabelWithValue, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this inner row all width not taken by the value, which keeps the value
        // at the row's end for any label length.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacers.inlineSpacing)
        ) {
            // The bold flag styles the label as well as the value, so both always share one style.
            if (labelWithValue.isValueInBold) {
                TalaText.SubtitleText(labelWithValue.label.getText())
            } else {
                TalaText.LabelText(labelWithValue.label.getText())
            }
            // Tooltip is only shown next to the label when one is provided
            labelWithValue.labelTooltip?.let {
                TooltipMessage.Tooltip(
                    content = {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    },
                    tooltipText = it.getText(),
                    backgroundColor = Palette.DarkGreen.tooltipBackground,
                    tooltipTextColor = TalaTextColor.White,
                    modifier = Modifier,
                )
            }
        }
        // This uses the same flag check as the label, keeping value and label styles matched.
        if (labelWithValue.isValueInBold) {
            TalaText.SubtitleText(labelWithValue.value.getText())
        } else {
            TalaText.LabelText(labelWithValue.value.getText())
        }
    }
}
