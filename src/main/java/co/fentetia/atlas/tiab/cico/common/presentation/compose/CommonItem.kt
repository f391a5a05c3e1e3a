/*
 * Renders one option model as a clickable labelled card with an icon, a single-line name, an
 * optional fee row and, for disabled options, a red alert with an unavailable label. CommonItem
 * builds a debounced click that hands the whole model back to the caller and decides whether the
 * card shows a tag. It passes the fee row and the unavailable marker to private helpers. Every
 * test tag is the caller's base tag plus a fixed suffix, so one base tag finds every part of a
 * card. The previews render a channel, a category and a wallet channel model through the same
 * entry point.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.WalletChannelUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Accepts any option model. A caller holding a handler for channel models only can adapt it with
 * toCommonItemClick, whose require check fails if a non-channel model is clicked. When isEnabled
 * is false the card still receives the click handler; the only added output is the unavailable
 * section.
 */
@Composable
internal fun CommonItem(
    uiModel: CiCoOptionUiModel,
    onItemClick: (CiCoOptionUiModel) -> Unit,
    baseDebugTestTag: String,
    modifier: Modifier = Modifier
) {
    // Repeated taps within the debounce window only trigger the click once
    val onClick = rememberDebouncedAction(remember(onItemClick, uiModel) { { onItemClick(uiModel) } })
    // A tag is shown only when the model has one and is enabled. For example, an enabled model
    // tagged "Tag" yields "Tag", and the same model disabled yields null. An enabled model whose
    // tag is EmptyDisplayText also yields null, through getTagText.
    val tagText =
        uiModel.tag?.let {
            if (uiModel.isEnabled) {
                getTagText(it)
            } else {
                null
            }
        }

    // With base tag "list" this becomes "list_categoryName_item". The previews pass an empty base,
    // giving "_categoryName_item".
    TalaCard.LabelledCard(
        modifier = modifier.fillMaxWidth().padding(horizontal = Dimensions.Spacers.cardHorizontal)
            .debugTestTag("${baseDebugTestTag}_categoryName_item"),
        onClick = onClick,
        tagText = tagText,
        tagColor = uiModel.tagColor
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name doubles as the icon's content description, so accessibility services read
            // the same text that is shown beside the icon.
            Image(
                painter = painterResource(uiModel.icon),
                contentDescription = uiModel.name.getText(),
                modifier = Modifier
                    .padding(
                        start = Dimensions.Spacers.iconStart,
                        top = Dimensions.Spacers.iconVertical,
                        end = Dimensions.Spacers.iconEnd,
                        bottom = Dimensions.Spacers.iconVertical
                    )
                    .debugTestTag("${baseDebugTestTag}_categoryName_icon")
            )

            TalaSpacer.Spacer()

            // weight(1f) makes the text column take the width left after the icon, which pushes
            // the unavailable section to the trailing edge of the row.
            Column(
                modifier = Modifier
                    .padding(
                        start = Dimensions.Spacers.iconStart,
                        top = Dimensions.Spacers.iconVertical,
                        end = Dimensions.Spacers.iconEnd,
                        bottom = Dimensions.Spacers.iconVertical
                    )
                    .weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                TalaText.Text(
                    text = uiModel.name.getText(),
                    modifier = Modifier.debugTestTag("${baseDebugTestTag}_categoryName_name"),
                    maxLines = 1
                )

                // The fee row depends only on isFeeDisplayable, not on isEnabled, so a disabled
                // option can show both its fee and the unavailable marker.
                if (uiModel.isFeeDisplayable) {
                    TalaSpacer.WidthSpacer()
                    TransferFee(uiModel.feeLabel, uiModel.fee, baseDebugTestTag)
                }
            }

            // It is placed in the outer Row after the weighted column, so it lands at the end of
            // the card, beside the name and fee.
            if (!uiModel.isEnabled) {
                UnAvailableSection(baseDebugTestTag)
            }
        }
    }
}

/**
 * Each preview passes an empty base tag, so the test tags in the previews carry only their fixed
 * suffixes.
 */
@Preview
@Composable
private fun CommonItemPreviewAvailable() {
    CommonItem(
        uiModel = ChannelUiModel(
            "channelId",
            StringDisplayText("Available Item"),
            R.drawable.ic_gcash,
            true,
            true,
            true,
            StringDisplayText("$10.00"),
            "providerCode",
            "expectedTime",
            StringDisplayText("Tag"),
            null,
            null
        ),
        onItemClick = {},
        modifier = Modifier.padding(4.dp),
        baseDebugTestTag = ""
    )
}

@Preview
@Composable
private fun CommonItemPreviewUnavailable() {
    CommonItem(
        uiModel = CategoryUiModel(
            "categoryType",
            StringDisplayText("Unavailable Item"),
            StringDisplayText("between $10.00 and $60.00"),
            false,
            false,
            R.drawable.ic_gcash,
            StringDisplayText("Tag"),
            null,
            null
        ),
        onItemClick = {},
        modifier = Modifier.padding(4.dp),
        baseDebugTestTag = ""
    )
}

@Preview
@Composable
private fun CommonItemPreviewExposedWallet() {
    CommonItem(
        uiModel = WalletChannelUiModel(
            StringDisplayText("$100.00 MEXe"),
            StringDisplayText("$0.00"),
            StringDisplayText("In process")
        ),
        onItemClick = {},
        modifier = Modifier.padding(4.dp),
        baseDebugTestTag = ""
    )
}

/**
 * The tag is compared with EmptyDisplayText using equals, so an explicitly empty tag maps to null
 * instead of being resolved to a string.
 */
@Composable
private fun getTagText(text: DisplayText): String? =
    if (text != EmptyDisplayText) {
        text.getText()
    } else {
        null
    }

/**
 * Lays out the label and the fee on one line. The label uses the helper color. The fee ellipsizes
 * with softWrap off, so a long amount is cut off rather than wrapped. One test tag on the row
 * covers both texts.
 */
@Composable
private fun TransferFee(
    label: DisplayText,
    fee: DisplayText,
    baseDebugTestTag: String
) {
    Row(
        modifier = Modifier
            .debugTestTag("${baseDebugTestTag}_categoryName_fee")
    ) {
        TalaText.DisplayText(
            text = label.getText(),
            color = TalaTextColor.Helper,
            maxLines = 1
        )
        TalaSpacer.WidthSpacer()
        TalaText.DisplayText(
            text = fee.getText(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Draws a small red filled alert icon followed by the unavailable string in the error color, kept
 * on one unwrapped line. wrapContentSize and the End arrangement keep it compact, and the end
 * padding keeps it off the card edge.
 */
@Composable
private fun UnAvailableSection(baseDebugTestTag: String) {
    TalaSpacer.VerticalSpacer()

    Row(
        modifier = Modifier.wrapContentSize()
            .padding(end = Dimensions.Spacers.sectionEnd),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TalaIcons.Icon(
            resource = TalaIconResource.AlertCircleFilled,
            size = TalaIconSize.Small,
            color = Palette.Red.main
        )

        TalaSpacer.WidthSpacer()

        TalaText.BodyText(
            text = stringResource(id = R.string.cash_out_title_unavailable),
            modifier = Modifier.debugTestTag("${baseDebugTestTag}_unavailable_text"),
            color = TalaTextColor.Error,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Function used to keep visibility with onClick Event for CommonItem
 */
internal fun ((channelData: ChannelUiModel) -> Unit).toCommonItemClick(): (uiModel: CiCoOptionUiModel) -> Unit =
    { commonItem ->
        require(commonItem is ChannelUiModel)
        this(commonItem)
    }
