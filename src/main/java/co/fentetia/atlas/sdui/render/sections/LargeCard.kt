package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.util.modifier.debugTestTagModifier
import co.fentetia.m3.theme.util.previewableAsyncImage

/**
 * Renders a large tappable card with an image shown above its content.
 *
 * @property image Source of the image shown at the top of the card.
 * @property content Child [UiNode] rendered below the image inside the card.
 * @property action Optional click action dispatched when the card is tapped.
 */
class LargeCard(
    localId: Int,
    val image: String,
    val content: UiNode,
    val action: Action?,
    override val weight: Weight?,
    override val testTag: String
) : UiNode(UiNodeType.LargeCard.name, localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The card is always clickable; with a null action a tap dispatches nothing.
        TalaCard(
            modifier =
                modifier
                    .fillMaxWidth()
                    .debugTestTagModifier(testTag + "_container_card_with_footer"),
            onClick = {
                action?.let { actionSink(it) }
            },
        ) {
            // Alignment.End only affects children narrower than the column; both children here
            // fill the width.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier.debugTestTagModifier(testTag = testTag + "_info_column")
            ) {
                val imageRequest = rememberAsyncImageRequest(image)
                // The image takes 40% of the height constraint, e.g. 200dp of 500dp, and Fit
                // scales it so the whole image shows within that box.
                previewableAsyncImage(
                    model = imageRequest,
                    modifier =
                        Modifier
                            .fillMaxHeight(0.4f)
                            .fillMaxWidth()
                            .debugTestTagModifier(testTag + "_image"),
                    contentScale = ContentScale.Fit
                )

                // Content gets a fresh full-width Modifier rather than the card's modifier, and
                // shares actionSink so its own actions reach the same handler.
                content.Render(
                    modifier = Modifier.fillMaxWidth(),
                    actionSink = actionSink
                )
            }
        }
    }
}
