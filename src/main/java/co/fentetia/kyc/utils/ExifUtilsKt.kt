/*
 * Converts an EXIF orientation tag into a Matrix that turns a decoded image upright, as
 * decodeRotatedBitmap uses it. Rotations use postRotate, flips use postScale with -1 on one axis,
 * and the two mixed cases mirror first and rotate after.
 */
@file:JvmName("ExifUtilsKt")

package co.fentetia.kyc.utils

import android.graphics.Matrix
import android.media.ExifInterface

internal fun exifOrientationToMatrix(orientation: Int): Matrix {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL,
        ExifInterface.ORIENTATION_UNDEFINED -> {
            // no-op
        }

        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.postRotate(90f)
            return matrix
        }

        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.postRotate(180f)
            return matrix
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> {
            matrix.postRotate(270f)
            return matrix
        }

        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
            matrix.postScale(-1f, 1f)
        }

        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.postScale(1f, -1f)
            return matrix
        }

        // postRotate after postScale applies the turn after the mirror: TRANSPOSE mirrors
        // left-right, then rotates 270 degrees.
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.postScale(-1f, 1f)
            matrix.postRotate(270f)
            return matrix
        }

        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.postScale(-1f, 1f)
            matrix.postRotate(90f)
            return matrix
        }

        else -> {
            // Any value not listed above throws RuntimeException rather than giving an identity
            // matrix.
            throw RuntimeException("Invalid orientation: $orientation")
        }
    }
    return matrix
}
