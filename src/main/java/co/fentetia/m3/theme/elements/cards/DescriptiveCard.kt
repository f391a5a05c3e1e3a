/*
 * Renders a selectable card from a DescriptiveCardModel. Its main row has stacked primary and
 * secondary text, plus optional success info, on the left and an optional outlined badge on the
 * right. When the card is selected and the model has details, it also shows a divider, a wrapping
 * grid of label and value pairs, and any extra content. Card drives the layout and calls the other
 * render functions, and selection animates the border and container colours between orange and
 * bone tones.
 */
package co.fentetia.m3.theme.elements.cards

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.LocalTalaTypography
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.TalaTextColor

object DescriptiveCard {
    @Composable
    fun renderAdditionalInfo(
        additionalInfo: DescriptiveCardModel.ContentLeft.AdditionalInfo
    ) {
        // The icon is skipped when null, leaving only the success-coloured text; spacedBy adds a
        // gap only between children that are present.
        Row(
            horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            additionalInfo.icon?.let { icon ->
                TalaIcons.Icon(
                    resource = icon,
                    size = TalaIconSize.XSmall,
                    color = Palette.Green.success,
                )
            }

            TalaText.TitleText(
                text = additionalInfo.info.getText(),
                color = TalaTextColor.Success,
            )
        }
    }

    @Composable
    fun renderLeftContent(
        contentLeft: DescriptiveCardModel.ContentLeft,
        modifier: Modifier,
    ) {
        val dimens = talaSpacerDimensions

        // The caller's modifier goes on this column; Card passes weight(1f), so the left side
        // takes whatever width the right badge leaves.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimens.medium),
        ) {
            // Text content
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimens.medium),
                verticalAlignment = Alignment.Bottom,
            ) {
                val typography = LocalTalaTypography.current

                val primaryText = contentLeft.primaryText.getText()
                val secondaryText = contentLeft.secondaryText.getText()
                // Both texts go into one Text so they flow as a single string, each in its own
                // typography: primary in label1, then secondary in label2, with no separator added
                // between them.
                val text = buildAnnotatedString {
                    pushStyle(typography.label1.toSpanStyle())
                    append(primaryText)
                    pop()

                    pushStyle(typography.label2.toSpanStyle())
                    append(secondaryText)
                    toAnnotatedString()
                }

                Text(text = text)
            }

            // Additional info (optional)
            contentLeft.additionalInfo?.let { additionalInfo ->
                renderAdditionalInfo(additionalInfo)
            }
        }
    }

    @Composable
    fun renderRightContent(
        contentRight: DescriptiveCardModel.ContentRight
    ) {
        val dimens = talaSpacerDimensions
        // One shape serves both background and border, so the fill and the outline follow the same
        // rounded corners.
        val shape = RoundedCornerShape(Dimensions.Surface.cornerRadius)

        // Padding comes after background and border in the chain, so it spaces the text inside the
        // outline rather than outside it.
        Column(
            modifier = Modifier
                .background(Palette.Bone.surface, shape)
                .border(Dimensions.Borders.regular, Palette.Bone.outline, shape)
                .padding(
                    horizontal = dimens.large,
                    vertical = dimens.small,
                ),
            verticalArrangement = Arrangement.spacedBy(dimens.extraSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaText.StyledText(
                text = contentRight.primaryText.getText(),
            )

            TalaText.TitleText(
                text = contentRight.secondaryText.getText(),
            )
        }
    }

    /**
     * The selected flag drives three things here: the border colour, the container colour, and
     * whether the details list is shown beneath the main row.
     */
    @Composable
    fun Card(
        model: DescriptiveCardModel,
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean,
        content: (@Composable () -> Unit)?
    ) {
        // animateColorAsState eases from the old colour to the new target each time selected
        // flips, so the border fades instead of switching; the delegate reads its current value.
        val borderColor by animateColorAsState(
            targetValue = when (selected) {
                true -> Palette.Orange.outline
                false -> Palette.Bone.outline
            },
        )

        val containerColor by animateColorAsState(
            targetValue = when (selected) {
                true -> Palette.Orange.container
                false -> Palette.Bone.surface
            },
        )

        // Fully qualified because, inside this object, the name Card resolves to this member
        // function, which would call itself instead of the Material card.
        androidx.compose.material3.Card(
            onClick = onClick,
            modifier = modifier,
            colors = CardDefaults.cardColors(
                containerColor = containerColor,
                contentColor = Palette.Text.primary,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = Dimensions.Elevations.card,
            ),
            border = BorderStroke(
                width = Dimensions.Borders.card,
                color = borderColor,
            ),
        ) {
            // Contents
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Left
                renderLeftContent(
                    contentLeft = model.contentLeft,
                    modifier = Modifier.weight(1f)
                )

                // Right
                model.contentRight?.let { contentRight ->
                    renderRightContent(contentRight)
                }
            }

            // Details List (conditional)
            val detailsList = model.details
            // Both conditions are required: an unselected card hides its details, and a selected
            // card without details shows nothing extra, so content is dropped in that case too.
            if (selected && detailsList != null) {
                renderDetailsList(detailsList, Modifier, content)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderDetailsList(
        detailsList: DescriptiveCardModel.DetailsList,
        modifier: Modifier,
        content: (@Composable () -> Unit)?
    ) {
        val dimens = talaSpacerDimensions

        // Laid out top to bottom: a divider with large vertical padding, the details grid, then
        // the optional caller content.
        Column (modifier = modifier) {
            // Divider
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimens.large),
                thickness = Dimensions.Borders.regular,
                color = Palette.Bone.divider,
            )
            // List of details, at most three per row
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.extraLarge),
                maxItemsInEachRow = 3,
            ) {
                // Each item is destructured into label and value, so its type must provide
                // component1 and component2, as a Pair or data class does.
                detailsList.items.forEach { (label, value) ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The label keeps its natural width, while the value takes the rest
                        // through weight(1f) and is right-aligned, so values line up at the row's
                        // right edge.
                        TalaText.Body(text = label.getText())
                        TalaText.Body(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = dimens.medium),
                            text = value.getText(),
                            textAlign = TextAlign.Right,
                        )
                    }
                }
            }
            // Optional extra content at bottom
            if (content != null) {
                // Extra content can only appear through here, so it shows only when the card is
                // selected and has details.
                content()
            }
        }
    }

}
