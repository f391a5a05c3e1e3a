/*
 * Composites each captured surface bitmap onto the canvas, mapping its screen rectangle from base
 * size into destination bitmap pixels. Overlay patches are copied from the destination before each
 * surface is drawn and painted back afterwards, so those regions keep their overlay pixels over
 * the surface. Each captured bitmap is recycled once it has been handled.
 */
package com.uxcam.screenshot.capture.pipelines

import kotlin.Pair

private fun drawCapturedSurfaces(
	capturedSurfaces: List<Pair<PixelCopyCapturePipeline.CapturedSurface, PixelCopyCapturePipeline.SurfaceViewDrawInfo>>,
	pipeline: PixelCopyCapturePipeline,
	destinationBitmap: android.graphics.Bitmap,
	baseWidth: kotlin.jvm.internal.Ref.IntRef,
	baseHeight: kotlin.jvm.internal.Ref.IntRef,
	canvas: android.graphics.Canvas,
) {
    // Bitmap filtering smooths the scaled bitmap when the target size differs from the captured
    // size.
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG or android.graphics.Paint.FILTER_BITMAP_FLAG)
    capturedSurfaces.forEach { (captured, info) ->
        try {
            val snapshots = if (info.overlayPatchRects.isEmpty()) {
                emptyList()
            } else {
                pipeline.snapshotOverlayPatches(destinationBitmap, info.overlayPatchRects)
            }
            val captureBaseWidth = baseWidth.element
            val captureBaseHeight = baseHeight.element
            // Coordinates are normalised against the base size and then scaled to the destination,
            // e.g. base 1080, destination 540, screenX 540 and width 540 give 0.5 to 1.0, so
            // pixels 270 to 540; a zero base size falls back to spanning the full bitmap.
            val leftNorm = if (captureBaseWidth > 0) captured.screenX.toFloat() / baseWidth.element else 0f
            val topNorm = if (captureBaseHeight > 0) captured.screenY.toFloat() / baseHeight.element else 0f
            val rightNorm = if (captureBaseWidth > 0) {
                (captured.screenX + captured.width).toFloat() / baseWidth.element
            } else {
                1f
            }
            val bottomNorm = if (captureBaseHeight > 0) {
                (captured.screenY + captured.height).toFloat() / baseHeight.element
            } else {
                1f
            }
            val left = leftNorm * destinationBitmap.width
            val top = topNorm * destinationBitmap.height
            val right = rightNorm * destinationBitmap.width
            val bottom = bottomNorm * destinationBitmap.height
            val source = android.graphics.Rect(0, 0, captured.bitmap.width, captured.bitmap.height)
            val target = android.graphics.RectF(left, top, right, bottom)
            canvas.drawBitmap(captured.bitmap, source, target, paint)
            // Patch snapshots are recycled right after they are painted back, since each one is
            // used only for this surface.
            if (snapshots.isNotEmpty()) {
                pipeline.restoreOverlayPatches(canvas, snapshots)
                snapshots.forEach { it.bitmap.recycle() }
            }
        } finally {
            // Runs even if drawing throws, so every captured bitmap is released.
            captured.bitmap.recycle()
        }
    }
}
