/*
 * Draws a row of KycItem entries, each an icon above a small caption, both read from resource ids
 * the item carries. KycIcons spreads the entries across the row and hands each one to KycIcon,
 * which stacks the image and text in a column. A preview shows three identical entries across the
 * full width.
 */
package co.fentetia.incode.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.theme.Theme
import icons.Icons
import strings.Strings

@Composable
fun KycIcon(
    item: KycItem,
    modifier: Modifier = Modifier
) {
    // Setting the column width to the icon size holds the caption to the icon's width, so every
    // entry takes the same horizontal space.
    Column(
        modifier = modifier
            .width(Theme.Sizes.Icon.size),
        verticalArrangement = Arrangement.spacedBy(Theme.Dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = stringResource(id = item.text),
            modifier = Modifier.size(Theme.Sizes.Icon.size)
        )
        TalaText.Small(stringResource(id = item.text))
    }
}

@Composable
fun KycIcons(
    items: KycItemList,
    modifier: Modifier = Modifier
) {
    // SpaceBetween spreads entries only when the row is wider than their total width, as with
    // fillMaxWidth in the preview. A single entry stays at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        items.forEach { item ->
            KycIcon(item)
        }
    }
}

@Composable
@Preview
fun KycItemsPreview() {
    // remember keeps the list across recompositions instead of rebuilding it each time.
    val kycItems = remember {
        buildList {
            add(KycItem(Strings.kyc_overview_sanction_item, Icons.kyc_overview_item))
            add(KycItem(Strings.kyc_overview_sanction_item, Icons.kyc_overview_item))
            add(KycItem(Strings.kyc_overview_sanction_item, Icons.kyc_overview_item))
        }
    }
    KycIcons(KycItemList(kycItems), Modifier.fillMaxWidth())
}
