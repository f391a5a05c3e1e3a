/*
 * Renders a server-driven row section: a full-width column holding a row with a remote icon, the
 * title and an optional arrow, with an optional divider under the row. Tapping anywhere in the
 * column hands this section's single action to the actionSink callback that the caller passes into
 * render. The constructor flags alone decide which optional pieces appear, and no other state is
 * kept.
 */
package co.fentetia.atlas.sdui.domain.sections

import image.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.elements.TalaIcon
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.theme.dimens.Spacing
import co.fentetia.theme.dimens.size.Sizes

/**
 * The type id given to Section is the ordinal of SectionType.IconTextActionRow, so reordering that
 * enum changes the id this section reports.
 */
class IconTextActionRowSection(
    localId: Int,
    private val action: Action,
    private val showDivider: Boolean,
    private val iconUrl: String,
    private val title: String,
    private val showArrow: Boolean,
) : Section(SectionType.IconTextActionRow.ordinal, "IconTextActionRow", localId) {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The click handler covers the whole column, so the divider area also fires the action. A
        // null indication means no press feedback is drawn.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { actionSink(action) }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(vertical = Spacing.verticalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(
                    url = iconUrl,
                    contentDescription = title,
                    modifier = Modifier
                        .size(Sizes.iconSize)
                )

                // Weight 1 gives the title all the width left after the fixed-size icon and the
                // arrow, which pushes the arrow to the row's end.
                TalaText.Text(
                    text = title,
                    modifier = Modifier.weight(1f).padding(start = Spacing.horizontalPadding),
                )

                // The arrow is a decorative black icon with no content description.
                if (showArrow) {
                    //Arrow
                    TalaIcons.Icon(
                        TalaIcon.Arrow,
                        TalaIconSize.Standard,
                        tint = Color.Black,
                    )
                }
            }

            // The divider is drawn inside the clickable column, below the padded row.
            if (showDivider) {
                Divider(color = Color.Black.copy(alpha = 0.5f))
            }
        }
    }

}
