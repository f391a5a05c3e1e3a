/*
 * Renders a centred column with an icon stacked above a subtitle, sending its required action to
 * the sink on each click. Items are spaced by the theme's medium spacing.
 */
package co.fentetia.atlas.sdui.domain.sections

import image.AsyncImage
import design.ContentPadding
import design.Typography
import design.toPaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Theme
import co.fentetia.theme.utils.defaultModifier

class IconAndText(
    localId: Int,
    private val icon: String,
    private val text: String,
    private val action: Action,
    private val padding: ContentPadding,
    ) : Section(SectionType.IconText.ordinal, "IconText", localId) {

    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        Column(
            modifier = modifier
                .padding(padding.toPaddingValues())
                .clickable(onClick = { actionSink(action) }),
            verticalArrangement = Arrangement.spacedBy(Theme.Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AsyncImage(model = icon,
                contentDescription = text,
                modifier = defaultModifier())

            Text(text = text, style = Typography.subtitle)
        }
    }
}
