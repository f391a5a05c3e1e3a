package com.telrofen.camera.commons.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import logging.Logger3

/**
 * Contains methods to do cropping on a bitmap.
 */
internal class FaceAlignedCropper private constructor() {

    companion object {

        /**
         * Crops the given bitmap around the given points. Before cropping, the image is
         * rotated around the centroid of the points so that the line from the first point
         * to the second one becomes horizontal.
         * @param bitmap The bitmap to crop
         * @param coords The points to crop around; the first three define the crop size
         * @return The cropped bitmap, or null if the bitmap was recycled or no points were given
         */
        fun cropAligned(bitmap: Bitmap, coords: List<Point>?): Bitmap? {
            // Edge cases
            if (bitmap.isRecycled) {
                Logger3.e("Tried to extract from bitmap that was recycled!")
                return null
            }
            if (coords.isNullOrEmpty()) {
                Logger3.e("Tried to extract from bitmap while coordinates were empty or null")
                return null
            }

            // Parts of the canvas left uncovered after rotation stay transparent.
            val alignedBitmap =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(alignedBitmap)

            // Euclidean distance between (x1, y1) and (x2, y2), truncated to an Int
            fun distance(x1: Int, x2: Int, y1: Int, y2: Int): Int {
                return (sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble()
                    .pow(2.0))).toInt()
            }

            // Indexes 0 to 2 are read without a size check, so at least three points are required.
            val leftEye = coords[0]
            val rightEye = coords[1]
            val nose = coords[2]

            // the distances define the width and the height of the crop
            val dist1 = distance(leftEye.x, rightEye.x, leftEye.y, rightEye.y)
            val dist2 = distance(rightEye.x, nose.x, rightEye.y, nose.y)

            // Half of each distance offsets the crop's corner from the centroid.
            val box_height = dist1 / 2
            val box_width = dist2 / 2

            // center the rotation on the centroid of the points
            val centroidX: Float = (coords.sumOf { it.x } / coords.size).toFloat()
            val centroidY: Float = (coords.sumOf { it.y } / coords.size).toFloat()
            // Points (0,0) and (10,10) give 45 degrees; rotating by -45 makes that line
            // horizontal.
            val angle = Math.toDegrees(
                atan2(
                    (coords[1].y - coords[0].y).toDouble(),
                    (coords[1].x - coords[0].x).toDouble()
                )
            ).toFloat()

            // rotate the canvas
            canvas.rotate(-angle, centroidX, centroidY)
            canvas.drawBitmap(bitmap, 0f, 0f, Paint())

            // coerceIn keeps the crop's corner from starting left of or above the aligned bitmap's
            // edge.
            val croppedBitmap = Bitmap.createBitmap(
                alignedBitmap,
                (centroidX - box_height)
                    .toInt()
                    .coerceIn(
                        0,
                        alignedBitmap.width - dist1
                    ),
                (centroidY - box_width)
                    .toInt()
                    .coerceIn(
                        0,
                        alignedBitmap.height - dist2
                    ),
                dist1,
                dist2,
                Matrix(),
                false
            )
            // Only the full-size intermediate is recycled here; the input bitmap stays with the
            // caller.
            alignedBitmap.recycle()
            return croppedBitmap
        }
    }
}
