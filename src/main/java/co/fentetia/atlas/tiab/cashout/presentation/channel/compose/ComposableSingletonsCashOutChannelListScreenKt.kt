/*
 * Keeps fixed pieces of the channel list UI as top-level composable lambdas. Lazy lists can insert
 * them as items, and callers can pass the search row as slot content. Lambdas typed with
 * LazyItemScope belong in list item blocks, while the search row needs no scope. Gaps come from
 * theme dimensions minus the shared SPACE_BETWEEN_LIST_ITEMS, so the total space matches the
 * theme's list spacing once the items' own spacing is added. Each icon and text carries a fixed
 * debug test tag.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * If listTopSpacing were 24dp and SPACE_BETWEEN_LIST_ITEMS 8dp, this spacer would be 8dp, and the
 * items' own two 8dp gaps bring the total back to 24dp.
 */
internal val listTopSpacerItem: @Composable LazyItemScope.() -> Unit = {
    // The list items already add their own spacing above and below
    Spacer(Modifier.height(Dimensions.Spacers.listTopSpacing - SPACE_BETWEEN_LIST_ITEMS * 2))
}

internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    TalaSpacer.VerticalSpacer()
}

internal val searchAllBanksContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(vertical = Dimensions.Spacers.itemVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's start and end padding differ, while top and bottom share one value, on top of
        // the Row's vertical padding.
        val iconModifier = Modifier
            .padding(
                start = Dimensions.Spacers.iconStartPadding,
                top = Dimensions.Spacers.iconVerticalPadding,
                end = Dimensions.Spacers.iconEndPadding,
                bottom = Dimensions.Spacers.iconVerticalPadding,
            )
            .debugTestTag("ChannelListScreen_all_Banks_icon")
        // The same string serves as the icon's content description and as the visible label next
        // to it.
        Image(
            painter = painterResource(R.drawable.ic_common_magnifying_glass),
            contentDescription = stringResource(R.string.cash_out_channel_list_search_all_banks),
            modifier = iconModifier,
        )

        TalaSpacer.VerticalSpacer()
        TalaText.DisplayText(
            stringResource(R.string.cash_out_channel_list_search_all_banks),
            Modifier.debugTestTag("ChannelListScreen_all_Banks_name"),
        )
    }
}

/**
 * Title and description share the Helper text colour, so the header reads as secondary text.
 */
internal val unavailableChannelsItem: @Composable LazyItemScope.() -> Unit = {
    val title = stringResource(R.string.cash_out_header_unavailable)
    val color = TalaTextColor.Helper
    Row(verticalAlignment = Alignment.CenterVertically) {
    // Only one SPACE_BETWEEN_LIST_ITEMS is subtracted here, against two for the top spacer; with
    // 24dp and 8dp this gives 16dp top padding.
    TalaText.SubtitleText(
        title,
        Modifier
            .padding(top = Dimensions.Spacers.listTopSpacing - SPACE_BETWEEN_LIST_ITEMS)
            .debugTestTag("ChannelListScreen_unavailable_title"),
        color,
    )

    // Puts horizontal space between the header title and its description in the row.
    TalaSpacer.WidthSpacer()

    TalaText.LabelText(
        stringResource(R.string.cash_out_message_unavailable),
        Modifier.debugTestTag("ChannelListScreen_unavailable_description"),
        color,
    )
    }
}
