/*
 * Callback that, on a g_2 scope, calls e_2.j with the fill color, then e_2.l with Color.Blue, the
 * start and end colors and a_2.L(radius).
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.graphics.Color
import k00.a_2
import k4.e_2
import k4.g_2

internal class DrawBorderAction(
    private val fillColor: Long,
    private val radius: Float,
    private val startColor: Long,
    private val endColor: Long
) : Function1<g_2, Unit> {
    override fun invoke(scope: g_2) {
        e_2.j(scope, fillColor, 0L, 0L, 0.0f, 126)
        val cornerRadius = a_2.L(radius)
        e_2.l(scope, Color.Blue, startColor, endColor, cornerRadius, null, 112)
    }
}
