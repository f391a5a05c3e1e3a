package com.telrofen.camera.commons.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64
import androidx.annotation.Keep
import com.telrofen.recogkit.ImageProcessingKit
import java.io.ByteArrayOutputStream
import kotlin.c_2

@Keep
internal object BitmapUtils {

    /**
     * Checks if brightness level on central part of bitmap is lower than specified threshold
     * @param lightMinThreshold min brightness that the frame can have
     * @return `true` if bitmap is dark, `false` if not
     */
    @c_2
    fun Bitmap.isTooDark(lightMinThreshold: Float): Boolean {
        // Equal to the threshold counts as not too dark; only strictly lower brightness is dark.
        return ImageProcessingKit.getCenterBrightnessLevel(this) < lightMinThreshold
    }

    fun Bitmap.rotate(degrees: Int): Bitmap {
        val width: Int = this.width
        val height: Int = this.height
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // Filtering smooths pixels resampled by non-right-angle rotations.
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }

    fun Bitmap.toBase64(): String {
        val outputStream = ByteArrayOutputStream()
        // JPEG keeps no alpha channel.
        this.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        // NO_WRAP keeps the whole string on one line.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
}
