/*
 * Describes the circular camera preview by its centre and radius, and derives the bounding square
 * used as the guideline.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.state

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

data class CameraPreviewParams(
    val radius: Float,
    val center: Offset,
    val outlineSize: Float,
    val outlineYOffset: Float,
    val outlineXOffset: Float
) {
    /**
     * Top-left of the circle's bounding square, e.g. center (200, 300) with radius 100 gives (100,
     * 200).
     */
    val xPosition = center.x - radius
    val yPosition = center.y - radius
    val size: Float = 2 * radius

    /**
     * Continuing the example, the rect spans (100, 200) to (300, 400).
     */
    fun toGuidelineRect(): Rect = Rect(
        left = xPosition,
        top = yPosition,
        right = xPosition + size,
        bottom = yPosition + size
    )
}
