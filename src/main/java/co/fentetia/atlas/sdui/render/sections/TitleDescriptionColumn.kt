/*
 * Renders a title above a description, with a spacer node between them, in a top-arranged column
 * whose children are centred horizontally. The section shows only when the description has
 * non-blank text, so a title alone never appears. Padding and a container test tag go on the
 * column, while the title, spacer and description each get their own tag made from testTag plus a
 * suffix. A small preview builds one sample instance and renders it.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.util.modifier.debugTestTag

data class TitleDescriptionColumn(
    override val localId: Int,
    val title: String,
    val titleTextStyle: TalaTextStyle,
    val description: String?,
    val descriptionTextStyle: TalaTextStyle,
    val spacer: UiNode,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode(UiNodeType.TitleDescriptionColumn.name, localId, testTag), HasWeight {

    /**
     * A null, empty or whitespace-only description hides the whole column, title included.
     */
    override fun hasContent(): Boolean = !description.isNullOrBlank()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Create modifier for this composable
        var modifierComposed = modifier.padding(padding.rememberPaddingValues())

        // Append test tag
        modifierComposed = modifierComposed.debugTestTag("${testTag}_container")

        Column(
            modifier = modifierComposed,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children start from a fresh Modifier, so the modifier passed in affects only the
            // column itself.
            titleTextStyle.RenderText(title, Modifier.debugTestTag("${testTag}_title_text"))
            // The spacer goes through Render, so its own hasContent check and test tag still
            // apply, and it receives the same action sink.
            spacer.Render(Modifier.debugTestTag("${testTag}_spacer"), actionSink)
            // hasContent() guarantees the description is present here
            descriptionTextStyle.RenderText(
                requireNotNull(description) { "Description should not be null." },
                Modifier.debugTestTag("${testTag}_description_text")
            )
        }
    }
}

@Composable
@Preview
private fun TitleDescriptionColumnPreview() {
    val componentModel = TitleDescriptionColumn(
        localId = 1,
        title = "Title",
        titleTextStyle = TalaTextStyle.Body1,
        description = "Description",
        descriptionTextStyle = TalaTextStyle.Subheader2,
        spacer = SpacerSection(2, null, 4, null, 0, null, "SpacerSection"),
        padding = InternalPadding(16, 16, 16, 16),
        weight = null,
        testTag = "TitleDescriptionColumn"
    )
    // The empty sink discards any action a child emits in the preview.
    componentModel.Render(Modifier, actionSink = {})
}
