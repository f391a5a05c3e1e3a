package com.uxcam.screenshot.ai

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.Keep
import com.uxcam.screenshot.model.MLKitLanguage

/**
 * No-op implementation of [AITextOcclusionEngine] used when the external
 * `uxcam-ai-text-occlusion` module is not present.
 * It always returns no bounding boxes.
 */
@Keep
internal open class ScreenshotFallbackAITextOcclusionEngine : AITextOcclusionEngine {
    /**
     * Reports success with no boxes and never calls onFailure, so nothing is occluded. Callers
     * cannot tell this apart from a screen without text.
     */
    override fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: MLKitLanguage,
        onSuccess: (List<ProtoBoundBox>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        onSuccess(emptyList())
    }

    /**
     * Only warns. NoOpAITextOcclusionEngine inherits this, so changing it affects both classes.
     */
    override fun initialize(context: Context) {
        Log.w("UXCam: Occlusion", "AI Text Occlusion is enabled but 'uxcam-ai-text-occlusion' dependency is missing.\nAdd this dependency to your build.gradle file:\nimplementation \"com.uxcam:uxcam-ai-text-occlusion-debug:1.0.0\" ")
    }
}
