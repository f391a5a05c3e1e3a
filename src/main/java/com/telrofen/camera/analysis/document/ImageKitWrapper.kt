/*
 * Passes a bitmap to ImageProcessingKit and returns its center brightness level; @Keep stops the
 * class from being stripped.
 */
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.telrofen.recogkit.ImageProcessingKit

@Keep
class ImageKitWrapper {

    fun getCenterBrightnessLevel(bitmap: Bitmap) : Float{
        val centerBrightnessLevel = ImageProcessingKit.getCenterBrightnessLevel(bitmap)
        return centerBrightnessLevel
    }
}
