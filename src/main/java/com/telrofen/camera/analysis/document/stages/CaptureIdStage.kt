/*
 * Turns the detection stored by an earlier stage into CaptureInfo: the quad's points, an
 * axis-aligned bounding rectangle around them, whether that rectangle is landscape, and the side,
 * class, blur, glare, scores and area ratio. It rejects no frame and returns an empty StageResult.
 * Later stages, such as the size check, read the approximatedRect it sets.
 */
package com.telrofen.camera.analysis.document.stages

import android.graphics.Rect
import androidx.camera.video.internal.audio.a_2
import app.work.ArrayJoiner
import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentFrameState
import com.telrofen.camera.commons.utils.Side
import app.barcode.Stage
import shapes.QuadGeometry

internal class CaptureIdStage(
    private val geometry: QuadGeometry
) : Stage() {

    override fun analyze(
        stateContainer: Any,
        logger: ((String) -> Unit)?
    ): a_2 = run {
        stateContainer as DocumentFrameState
        val detection = stateContainer.detection
        // Throws IllegalArgumentException with this message if no detection was stored, which
        // enforces the stage order.
        requireNotNull(detection) { "DetectId stage must run before CaptureId stage" }
        // A null quad leaves points and boundRect null, so approximatedQuad, approximatedRect and
        // isApproximatedInLandscapeMode are all stored as null.
        val points = detection.quad?.let { ArrayJoiner.toList(it) }
        var boundRect: Rect? = null

        // Approximated bounding rectangle of the quad
        if (points != null) {
            // The extremes start at the opposite Int limits so the first point sets all four.
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE

            var minX = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE

            for (point in points) {
                if (point.x < minX)
                    minX = point.x
                if (point.x > maxX)
                    maxX = point.x


                if (point.y < minY)
                    minY = point.y
                if (point.y > maxY)
                    maxY = point.y
            }

            // For example, points (10,20), (110,25), (105,80) and (12,78) give Rect(10,20,110,80),
            // which is 100 wide and 60 tall, so landscape is true.
            boundRect = Rect(minX, minY, maxX, maxY)
        }

        // True only when the rectangle is wider than tall. A square gives false.
        val isLandscape = boundRect?.let { it.width() > it.height() }
        stateContainer.updateCaptureInfo {
            // Any side string other than exactly "front" or "back" maps to Side.UNKNOWN.
            val side = when (detection.side) {
                "front" -> Side.FRONT
                "back" -> Side.BACK
                else -> Side.UNKNOWN
            }
            it.copy(
                approximatedQuad = points,
                side = side,
                type = detection.cls,
                blur = detection.blur,
                glare = detection.glare,
                approximatedRect = boundRect,
                isApproximatedInLandscapeMode = isLandscape,
                debugExtraConfidence1 = detection.frontScore,
                debugExtraConfidence2 = detection.backScore,
                debugExtraConfidence3 = detection.idScore,
                debugExtraConfidence4 = detection.passportScore,
                debugExtraType = detection.idType,
                score = detection.docAreaRatio,
                debugExtraIOUScore = detection.iouScore,
            )
        }
        if (logger != null) {
            logger(
                "    CaptureInfo -> ${stateContainer.getCaptureInfo()}"
            )
        }
        StageResult()
    }
}
