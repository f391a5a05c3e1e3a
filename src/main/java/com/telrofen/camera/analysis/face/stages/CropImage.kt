/*
 * Stage that copies the FaceRegion square out of the source frame into a new bitmap, stores it as
 * resultBitmap and then applies MagicCropMarker. DetectFaceUpdate must have set faceMetadata
 * first, or requireNotNull throws.
 */
package com.telrofen.camera.analysis.face.stages

import android.graphics.Bitmap
import androidx.camera.video.internal.audio.a_2
import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.camera.analysis.face.FrameAnalysisContext
import app.barcode.Stage
import java.util.Arrays
import kotlin.math.absoluteValue
import kotlin.math.min

class CropImage : Stage() {
    override fun runStage(input: Any, changes: (FaceCaptureInfo) -> FaceCaptureInfo): a_2 {
        with(input as FrameAnalysisContext) {

            val face = requireNotNull(state.faceMetadata)
            val bitmap = sourceBitmap
            var left = face.left.toInt()
            var top = face.top.toInt()
            val width = face.size.toInt()
            val height = face.side.toInt()

            // createBitmap throws on a zero size, which FaceRegion produces when its two points
            // coincide.
            val faceBitmap = Bitmap.createBitmap(width, height, bitmap.config!!)

            // Offset into the target pixels when the face starts left of the frame
            var lX = min(left, 0).absoluteValue
            val lY = min(top, 0).absoluteValue

            // A negative deltaW or deltaH is the overhang past the right or bottom edge. For
            // example, a 640-wide frame with left −20 and width 120 gives lX 20, deltaW 540 and w
            // 100, so source columns 0–99 land in target columns 20–119.
            val deltaW = bitmap.width - (left + width)
            val w = width - min(deltaW, 0).absoluteValue - lX
            val deltaH = bitmap.height - (top + height)
            val h = height - min(deltaH, 0).absoluteValue - lY

            if (w > 0 && h > 0) {
                val pixels = IntArray(faceBitmap.width * faceBitmap.height)
                // Target pixels that the frame does not cover keep this fill value. If w or h is
                // not positive, the bitmap is stored without any copy.
                Arrays.fill(pixels, 0x80000001.toInt())

                bitmap.getPixels(pixels, lX + lY * faceBitmap.width, faceBitmap.width, left + lX, top + lY, w, h)
                faceBitmap.setPixels(pixels, 0, faceBitmap.width, 0, 0, faceBitmap.width, faceBitmap.height)
            }
            resultBitmap = faceBitmap

            applyUpdate(MagicCropMarker)

            return StageResult()
        }
    }
}
