/*
 * Shows an image from a model that Coil loads. In Compose inspection (preview) mode it draws a
 * bundled placeholder instead. Both branches get the caller's modifier, alignment, content scale
 * and description, so the layout matches in previews and at runtime.
 */
package co.fentetia.m3.theme.util

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import co.fentetia.m3.theme.palette
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.preview_placeholder

/**
 * Loads [model] asynchronously, except in preview mode, where a static image resource
 * tinted with [backgroundPreviewColor] is shown instead.
 */
@Composable
fun previewableAsyncImage(
    model: Any,
    modifier: Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    backgroundPreviewColor: Color = palette.surface.background,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
) {
    // This is true when tooling renders a preview. In that case model and onState are ignored.
    if (LocalInspectionMode.current) {
        // The SrcIn tint keeps the placeholder's shape but paints every visible pixel in
        // backgroundPreviewColor. That color defaults to the palette's surface background.
        Image(
            painter = painterResource(Res.drawable.preview_placeholder),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = ColorFilter.tint(backgroundPreviewColor, BlendMode.SrcIn),
        )
    } else {
        // onState is passed through to Coil as given, null included, and reports the loading
        // states.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            onState = onState,
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}
