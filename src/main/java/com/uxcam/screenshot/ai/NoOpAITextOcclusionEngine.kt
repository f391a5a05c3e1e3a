package com.uxcam.screenshot.ai

import androidx.annotation.Keep

/**
 * No-op implementation of [AITextOcclusionEngine] used when the external
 * `uxcam-ai-text-occlusion` module is not present.
 * It always returns no bounding boxes.
 */
@Keep
internal class NoOpAITextOcclusionEngine : ScreenshotFallbackAITextOcclusionEngine()
