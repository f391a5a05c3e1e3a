/*
 * Stands in for a real text detector: detection always reports success with no boxes, so nothing
 * gets occluded, and initialization does nothing.
 */
package com.uxcam.screenshot.ai

import android.content.Context
import android.graphics.Bitmap
import com.uxcam.screenshot.model.MLKitLanguage

internal object EmptyAITextOcclusionEngine : AITextOcclusionEngine {
    override fun detectTextBoundingBoxes(bitmap: Bitmap, language: MLKitLanguage, onSuccess: (List<ProtoBoundBox>) -> Unit, onFailure: (Exception) -> Unit) {
        onSuccess(emptyList()) // Return success with an empty list
    }

    override fun initialize(context: Context) {
        // No-op
    }
}
