/*
 * Lays out a small card's contents as one padded row: the icon loaded from its URL, the card's
 * text, and an optional chevron image. All items are centered vertically and packed from the
 * start.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.theme.Theme
import co.fentetia.theme.utils.iconModifier
import images.Icon
import mx.com.tala.R

@Composable
fun SmallCard.RenderContent() {
    Row(
        modifier = Modifier.padding(
            horizontal = Theme.Spacing.ExtraSmall,
            vertical = Theme.Spacing.Small
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The title serves as the content description for both the icon and the chevron.
        Icon(
            url = icon,
            contentDescription = title,
            modifier = iconModifier()
        )
        this.SmallCardText()
        // The chevron is drawn only when hasRightChevron is true; otherwise the row ends after the
        // text.
        if (hasRightChevron) {
            Image(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = title
            )
        }
    }
}
