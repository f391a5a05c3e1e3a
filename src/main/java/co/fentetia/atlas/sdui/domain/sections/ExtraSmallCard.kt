/*
 * Renders a compact card with a small icon beside a caption, forwarding the optional action to the
 * caller's sink when clicked. The section's own content padding goes on the outer modifier. The
 * inner row uses the theme's card padding and small spacing, with top alignment.
 */
package co.fentetia.atlas.sdui.domain.sections

import image.AsyncImage
import design.ContentPadding
import design.Typography
import design.toPaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Theme
import co.fentetia.theme.elements.ThemedCard

/**
 * The section type number is the XSCard ordinal, so reordering the SectionType entries changes the
 * value passed up.
 */
class ExtraSmallCard(
    localId: Int,
    private val icon: String,
    private val text: String,
    private val action: Action?,
    private val padding: ContentPadding,
    ) : Section(SectionType.XSCard.ordinal, "XSCard", localId) {

    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        ThemedCard(
            onClick = { action?.let { actionSink(it) } },
            modifier = modifier.padding(padding.toPaddingValues())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Theme.Dimens.cardPadding),
                horizontalArrangement = Arrangement.spacedBy(Theme.Spacing.small),
                verticalAlignment = Alignment.Top,
            ) {

                // The caption text doubles as the icon's content description.
                AsyncImage(model = icon,
                    contentDescription = text,
                    modifier = Modifier
                        .size(Theme.Sizes.Icon.small))

                Text(text, style = Typography.caption)
            }
        }
    }
}
