/*
 * Draws a horizontal row of KYC icons, each an image with its caption under it. KycIcons lays out
 * the row and calls KycIcon for each entry of items.items in order, and KycIcon resolves the
 * item's icon and text resources.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText

@Composable
fun KycIcon(item: KycIconItem, modifier: Modifier = Modifier) {
    // The column is only as wide as the image, so a longer caption wraps instead of widening the
    // item.
    Column(
        modifier = modifier.width(Dimensions.Spacers.t),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.g),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(item.textRes),
            modifier = Modifier
                .size(Dimensions.Spacers.t)
        )
        TalaText.Body(stringResource(item.textRes))
    }
}

@Composable
fun KycIcons(items: KycIconItems, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The children get no modifier. SpaceBetween puts the first and last icons at the row's
        // edges, and an empty list draws nothing.
        items.items.forEach {
            KycIcon(it)
        }
    }
}
