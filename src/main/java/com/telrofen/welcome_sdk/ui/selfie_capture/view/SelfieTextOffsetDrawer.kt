/*
 * Draw callback that calls O on the g_2 scope with a stored v_2 layer and positions derived from
 * its fields.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import i4.v_2
import k4.g_2
import k4.l_2

/**
 * Draw block for layer content.
 */
private class SelfieTextOffsetDrawer(
    private val textLayer: v_2,
    private val textTargetX: Float,
    private val textMaxWidthPx: Float,
    private val textTopLeftOffset: Long
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) = drawTextAtOffset(scope)

    private fun drawTextAtOffset(scope: g_2) {
        // The x is textTargetX minus half of textMaxWidthPx. For example, a target of 200 with
        // width 120 gives 140.
        scope.O(
            textLayer,
            textTargetX - textMaxWidthPx / 2f,
            textTopLeftOffset,
            l_2(textMaxWidthPx, 0f, 0, 0, 30)
        )
    }
}
