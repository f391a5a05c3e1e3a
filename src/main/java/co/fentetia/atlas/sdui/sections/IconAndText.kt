/*
 * Draws an icon stacked above a caption, centred horizontally, with padding resolved from the
 * style. A tap sends this section's fixed action to the caller's sink.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.atlas.sdui.actions.unboundedRippleClick
import co.fentetia.theme.Theme
import co.fentetia.theme.utils.iconTint
import icons.Icon

class IconAndText(
    localId: Int,
    private val icon: String,
    private val text: String,
    private val action: Action,
    private val padding: styles.Padding
) : Section(SectionType.IconText.ordinal, "IconText", localId) {
    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        val paddingValues = styles.PaddingResolver.resolve(padding)
        // Padding comes before the click modifier, so the click area covers only the content
        // inside the padding.
        var composeModifier = modifier.padding(paddingValues)
        composeModifier = composeModifier.unboundedRippleClick {
            actionSink(action)
        }
        // Icon and caption are spaced by Grid3x.
        Column(
            modifier = composeModifier,
            verticalArrangement = Arrangement.spacedBy(Theme.Dimens.Grid3x),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caption text also serves as the icon's accessibility description.
            Icon(icon = icon, contentDescription = text, tint = iconTint())
            Text(text = text, style = styles.SectionTextStyles.caption())
        }
    }
}
