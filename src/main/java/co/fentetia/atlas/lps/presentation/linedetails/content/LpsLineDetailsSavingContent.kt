/*
 * Renders a saving-comparison block: a title, one row per label/value entry, then a thin
 * full-width divider. LpsLineDetailsSavingContent walks the model's information list in order and
 * passes each entry with its position to LpaLineDetailsSavingInformationItem. That item picks a
 * text colour from the entry's information type and a text style from its bold flag. The position
 * is used only to build test tags, so each row's tags differ by index. The two private previews
 * render the same three rows and differ only in the last row's type.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsSavingDetailsModel
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * The last row is Benefit, so the saving shows in the SecondaryClickable colour, while the first
 * row, marked Important, shows in the Error colour.
 */
@Composable
private fun LpsLineDetailsSavingContentPreviewForBenefit() {
    TalaTheme {
        LpsLineDetailsSavingContent(
            model = LpsLineDetailsSavingDetailsModel(
                title = "How does this compare to your previous line ID?",
                information = listOf(
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Your current plan",
                        value = "$50.00",
                        areDataInBold = false,
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Important
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Your previous plan",
                        value = "$75.00",
                        areDataInBold = true,
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Normal
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Your monthly saving",
                        value = "$25.00",
                        areDataInBold = true,
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Benefit
                    )
                )
            )
        )
    }
}

/**
 * This uses the same rows as the benefit preview, but the last row is Important, so the first and
 * last rows both render in the Error colour.
 */
@Composable
private fun LpsLineDetailsSavingContentPreviewForImportant() {
    TalaTheme {
        LpsLineDetailsSavingContent(
            model = LpsLineDetailsSavingDetailsModel(
                title = "How does this compare to your previous line ID?",
                information = listOf(
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Your current plan",
                        value = "$50.00",
                        areDataInBold = false,
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Important
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Your previous plan",
                        value = "$75.00",
                        areDataInBold = true,
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Normal
                    ),
                    LpsLineDetailsSavingDetailsModel.LabelWithValue(
                        label = "Your monthly saving",
                        value = "$25.00",
                        areDataInBold = true,
                        informationType = LpsLineDetailsSavingDetailsModel.InformationType.Important
                    )
                )
            )
        )
    }
}

/**
 * Draws one label/value row, with the label on the left and the value on the right. For example,
 * index 2 gives the tags lps_line_details_saving_info_2_label and
 * lps_line_details_saving_info_2_value.
 */
@Composable
fun LpaLineDetailsSavingInformationItem(
    info: LpsLineDetailsSavingDetailsModel.LabelWithValue,
    index: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This when is used as a value, so it must cover every InformationType subtype, and any
        // new subtype needs its own branch here. The label and value always share the chosen
        // colour.
        val color = when (info.informationType) {
            is LpsLineDetailsSavingDetailsModel.InformationType.Benefit -> TalaTextColor.SecondaryClickable
            is LpsLineDetailsSavingDetailsModel.InformationType.Important -> TalaTextColor.Error
            is LpsLineDetailsSavingDetailsModel.InformationType.Normal -> TalaTextColor.Primary
        }
        // With weight 1 the label takes whatever width the value leaves, and the end padding keeps
        // a medium gap before the value. The Row measures the unweighted value first, so a long
        // value narrows the label rather than the other way round.
        val labelModifier = Modifier.weight(weight = 1F)
            .padding(end = Spacers.medium)
            .debugTestTag("lps_line_details_saving_info_${index}_label")
        val valueModifier = Modifier.debugTestTag("lps_line_details_saving_info_${index}_value")
        // Bold rows use OverlineText for both texts and other rows use LabelText, while colour,
        // modifiers and line limits stay the same. Only the text style changes.
        if (info.areDataInBold) {
            TalaText.OverlineText(text = info.label, modifier = labelModifier, color = color)
            TalaText.OverlineText(
                text = info.value,
                modifier = valueModifier,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {
            TalaText.LabelText(
                text = info.label,
                modifier = labelModifier,
                color = color
            )
            // Only the value is held to one line and ellipsized, which happens once it is wider
            // than the row. The label has no line limit and can wrap inside its weighted width.
            TalaText.LabelText(
                text = info.value,
                modifier = valueModifier,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun LpsLineDetailsSavingContent(
    model: LpsLineDetailsSavingDetailsModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the outer column. The divider therefore sits outside the inner
    // padding and runs across the whole width.
    Column(modifier = modifier) {
        // Small horizontal and large vertical padding frame the title and rows, and spacedBy adds
        // a small gap between the title and each row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = TalaTheme.spacerDimensions.small,
                    vertical = TalaTheme.spacerDimensions.large
                ),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.small)
        ) {
            TalaText.OverlineText(
                text = model.title,
                modifier = Modifier.debugTestTag("lps_line_details_saving_title")
            )
            // Rows appear in list order, and an empty information list leaves only the title above
            // the divider.
            model.information.forEachIndexed { index, value ->
                LpaLineDetailsSavingInformationItem(info = value, index = index)
            }
        }
        // Full-width divider line below the details
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(TalaTheme.spacerDimensions.extraSmall)
                .background(color = TalaTheme.palette.border.divider)
        )
    }
}
