/*
 * Draw callback built from a background color, a stroke width and a border color.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import com.telrofen.welcome_sdk.ui.composables.drawWithLayer
import androidx.compose.ui.graphics.Color
import k4.c_2
import k4.e_2

/**
 * Draws the content, then draws on a separate layer.
 */
private class SelfieDrawLayerAction(
    private val backgroundColor: Long,
    private val strokeWidth: Float,
    private val borderColor: Long
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) = drawContentWithLayer(scope)

    private fun drawContentWithLayer(scope: c_2) {
        (scope as b5.c0_2).a()
        scope.drawWithLayer {
            e_2.j(this, backgroundColor, 0L, 0L, 0f, 126)
            // Both e_2 calls share one drawWithLayer block and run in this order. The second one
            // also passes Color.Blue alongside borderColor.
            e_2.c(this, Color.Blue, strokeWidth, borderColor, null, 56)
        }
    }
}
