package co.fentetia.atlas.sdui.domain.sections

import image.AsyncImage
import ui.ContentPadding
import ui.Weight
import ui.Weighted
import ui.toPaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.action
import co.fentetia.theme.utils.toColor

/**
 * Section displaying an image
 *
 *  ImageSection(
 *      - imageUrl          URL address of the image
 *      - backgroundColor   Background color string of the section
 *      - height            Height of the image in DP
 *      - width             Width of the image in DP
 *      - fillMaxWidth      Should image try to fit the whole container width
 *      - fillMaxHeight     Should image try to fit the whole container height
 *      - shape             Shape used for clipping. See [Atlas's shape][Shape]
 *      - action            Action triggered when user click the image
 *      - padding           Define the padding of section. See [Atlas's padding object][ContentPadding]
 *      - scale             Defines how the image will be scaled. See [Atlas's scale enum][ImageContentScale]
 *      - weight            Defines this Section's layout weight. See [Atlas's weight object][Weight]
 *  )
 * */
@Immutable
class ImageSection(
    localId: Int,
    private val imageUrl: String,
    val backgroundColor: String,
    private val height: Int,
    private val width: Int,
    private val fillMaxWidth: Boolean,
    private val fillMaxHeight: Boolean,
    private val shape: Shape?,
    private val action: Action?,
    private val padding: ContentPadding,
    private val scale: ImageContentScale,
    override val weight: Weight?,
) : Section(SectionType.Image.ordinal, "Image", localId), Weighted {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // fillMaxHeight wins over height, so height is ignored when it is set; width and
        // fillMaxWidth work the same way.
        val imageModifier = when {
            fillMaxHeight -> modifier.then(Modifier.fillMaxHeight())
            else -> modifier.then(Modifier.height(height.dp))
        }.run {
            when {
                fillMaxWidth -> then(Modifier.fillMaxWidth())
                else -> then(Modifier.width(width.dp))
            }
        }.run {
            // Clipping comes before the background, so the background color takes the clip shape
            // too.
            shape?.let { clip(it.toComposeShape()) } ?: this
        }.run {
            // Keyed on the color string, it is parsed again only when the string changes, not on
            // every recomposition.
            val color = remember(backgroundColor) {
                backgroundColor.toColor()
            }
            background(color)
        }.run {
            action(action, actionSink)
        }.run {
            // Padding comes after the size, so it eats into it: a width of 100 with 8 dp padding
            // at start and end leaves 84 dp for the image.
            padding(padding.toPaddingValues())
        }


        AsyncImage(
            url = imageUrl,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = scale.toComposeScale()
        )
    }

}
