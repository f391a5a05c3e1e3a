/*
 * Renders a server-described image node in Compose by loading its URL through Coil's AsyncImage.
 * RenderInternal builds the modifier chain in a fixed order (size, clip shape, background, click
 * handling, padding, then test tag), so the clip shapes the background, and both the background
 * and the clickable area cover the padding. The image request comes from
 * rememberAsyncImageRequest, and the enum scale maps to a Compose ContentScale. An ImageLoader is
 * remembered per context and GIF flag, and it gets an animated decoder only for GIFs.
 */
package co.fentetia.atlas.sdui.render.sections

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.ui.appendTestTag
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.conditionalRippleClick
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalShape
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.util.parseHexColor
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder

/**
 * Image UI node with weight support.
 */
data class ImageSection(
    override val localId: Int,
    val imageUrl: String,
    val isGif: Boolean,
    val backgroundColor: String,
    val height: Int,
    val width: Int,
    val fillMaxWidth: Boolean,
    val fillMaxHeight: Boolean,
    val shape: InternalShape?,
    val action: Action?,
    val padding: InternalPadding,
    val scale: ImageContentScale,
    override val weight: Weight?,
    override val testTag: String
) : UiNode("Image", localId, testTag), HasWeight {

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        var finalModifier = modifier

        // Apply sizing
        if (fillMaxHeight) {
            // fillMaxHeight takes priority over a fixed height. A height of zero or less sets no
            // height, so the size comes from the parent and content. For example, height=48 with
            // fillMaxHeight=false gives 48.dp.
            finalModifier = finalModifier.fillMaxHeight(1f)
        } else if (height > 0) {
            finalModifier = finalModifier.height(height.dp)
        }

        if (fillMaxWidth) {
            // Width follows the same rule as height: filling wins, and a width of zero or less
            // adds no width constraint.
            finalModifier = finalModifier.fillMaxWidth(1f)
        } else if (width > 0) {
            finalModifier = finalModifier.width(width.dp)
        }

        // Apply shape
        shape?.let {
            // Clipping comes before the background, so the colour is painted inside the shape. A
            // null shape leaves plain rectangular edges.
            finalModifier = finalModifier.clip(it.toComposeShape())
        }

        // Apply background color
        val backgroundColorValue = remember(backgroundColor) { backgroundColor.parseHexColor() }
        // The parse is remembered on the colour string, so it only runs again when that string
        // changes. RectangleShape is enough here because the earlier clip already applies any
        // shape.
        finalModifier = finalModifier.background(backgroundColorValue, RectangleShape)

        // Apply action
        finalModifier = finalModifier.conditionalRippleClick(action, actionSink)

        // Apply padding
        finalModifier = finalModifier.padding(padding.rememberPaddingValues())

        finalModifier = appendTestTag(StringBuilder(), testTag, "_image", finalModifier)

        // Create and load image
        val imageRequest = rememberAsyncImageRequest(
            imageUrl,
            isGif,
        )

        val contentScale = scale.toComposeScale()

        val context = LocalContext.current
        // The loader is rebuilt only when the context or isGif changes. Non-GIF images use a
        // loader with Coil's default components.
        val imageLoader = remember(context, isGif) {
            ImageLoader.Builder(context)
                .apply {
                    // Animated images need an extra decoder
                    if (isGif) {
                        components {
                            // API 28 and newer decode animation with AnimatedImageDecoder, which
                            // uses the platform ImageDecoder. Older devices fall back to
                            // GifDecoder.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                add(
                                    AnimatedImageDecoder.Factory(),
                                )
                            } else {
                                add(
                                    GifDecoder.Factory(),
                                )
                            }
                        }
                    }
                }.build()
        }

        // A null contentDescription makes accessibility services treat the image as decorative.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = finalModifier,
            contentScale = contentScale,
        )
    }

    /**
     * Only an empty URL counts as no content. A URL of blanks still returns true.
     */
    override fun hasContent(): Boolean =
        imageUrl.isNotEmpty()
}
