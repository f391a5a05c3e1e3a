/*
 * Paints an image scaled to the painter's bounds, then draws an overlay over the same area with
 * BlendMode.Clear. Offset and size are checked once, at construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class OverlayImagePainter(
    private val image: ImageBitmap,
    private val overlay: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val dstSize: IntSize = IntSize(image.width, image.height),
    private val overlaySize: IntSize = IntSize(overlay.width, overlay.height)
) : Painter() {

    /**
     * Runs at construction, so a bad offset or size throws there rather than at draw time; for
     * example, a 100x50 image with dstSize 120x50 fails require.
     */
    private val validatedSize: IntSize = validateSize(srcOffset, dstSize)

    override fun DrawScope.onDraw() {
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = dstSize,
            dstSize = IntSize(k00.a_2.A0(size.width), k00.a_2.A0(size.height))
        )
        drawImage(
            image = overlay,
            srcOffset = srcOffset,
            srcSize = overlaySize,
            dstSize = IntSize(k00.a_2.A0(size.width), k00.a_2.A0(size.height)),
            blendMode = BlendMode.Clear
        )
    }

    override val intrinsicSize: Size
        get() = validatedSize.toSize()

    private fun validateSize(srcOffset: IntOffset, srcSize: IntSize): IntSize {
        // Only the image bounds are checked here; the overlay size is never compared.
        require(
            srcOffset.x >= 0 &&
                    srcOffset.y >= 0 &&
                    srcSize.width >= 0 &&
                    srcSize.height >= 0 &&
                    srcSize.width <= image.width &&
                    srcSize.height <= image.height
        )
        return srcSize
    }
}
