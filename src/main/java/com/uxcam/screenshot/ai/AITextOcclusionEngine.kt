package com.uxcam.screenshot.ai

import android.content.Context
import android.graphics.Bitmap
import com.uxcam.screenshot.model.MLKitLanguage

/**
 * Results are delivered only through the callbacks. An empty list from onSuccess means no text
 * regions, which the fallback engines always report.
 */
interface AITextOcclusionEngine {
    /**
     * Detects bounding boxes of text regions in the given bitmap.
     *
     * @param bitmap The screen capture bitmap to analyze.
     * @param onSuccess Callback with a list of bounding boxes (ProtoBoundBox).
     * @param onFailure Callback with an exception if detection fails.
     */
    fun detectTextBoundingBoxes(bitmap: Bitmap, language: MLKitLanguage , onSuccess: (List<ProtoBoundBox>) -> Unit, onFailure: (Exception) -> Unit)

    /**
     * Initialize the engine with a context.
     *
     * @param context Application context
     */
    fun initialize(context: Context)
}
