/*
 * Draws the body of an ExtraSmallCard as one full-width, padded, top-aligned row with theme
 * spacing between its two children. The first child is a call given the icon, the label and the
 * theme's card icon size, and the second is the label text.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.theme.Theme
import props.textStyle

/** Body of [ExtraSmallCard]: its icon followed by its label in one row. */
@Composable
internal fun ExtraSmallCard.Content() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Theme.Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Theme.Dimens.rowSpacing),
        verticalAlignment = Alignment.Top,
    ) {

        dc.a(
            icon,
            label,
            Modifier.size(Theme.Components.Card.iconSize),
        )

        // The label is drawn with textStyle, and the same label is also passed to the call above.
        Text(
            text = label,
            style = textStyle
        )

    }

}
