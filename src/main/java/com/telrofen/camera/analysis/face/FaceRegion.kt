/*
 * Derives a square crop box from the distance between leftEyeCenter and noseTip. CropImage later
 * reads left, top, size and side to cut that box out of the frame, even where it reaches past the
 * frame edges.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.math.sqrt

class FaceRegion(bitmap: Bitmap, landmarks: FaceState) {
    val size: Float
    val side: Float
    val left: Float
    val top: Float
    val width = bitmap.width
    val height = bitmap.height

    init {
        val x1 = landmarks.leftEyeCenter.x
        val y1 = landmarks.leftEyeCenter.y

        val x2 = landmarks.noseTip.x
        val y2 = landmarks.noseTip.y

        // Square crop scaled from the distance between the two landmarks
        val eyes = sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) / 0.3849f
        size = 1.2f * eyes
        side = size

        // offset always equals 0.1 × eyes. For example, a distance of 38.49 gives eyes 100, size
        // 120 and offset 10, so left = x1 − 40.75 and top = y1 − 49.7, and either may be negative.
        val offset = (side - eyes) / 2.0f
        left = x1 - eyes * 0.3075f - offset
        top = y1 - eyes * 0.3970f - offset

        Rect(left.toInt(), top.toInt(), (left + side).toInt(), (top + side).toInt())
    }
}
