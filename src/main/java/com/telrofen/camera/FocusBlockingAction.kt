/*
 * Builds a g0_2 for the preview position (x, y): the view's metering point factory makes the
 * point, f0_2 wraps it with 1, and its a field is set to 0L before wrapping.
 */
package com.telrofen.camera

import androidx.camera.view.PreviewView
import app.dispatch4.f0_2
import app.dispatch4.g0_2

internal class FocusBlockingAction(
    private val view: PreviewView,
    private val x: Float,
    private val y: Float,
) {
    /**
     * As a suspending invoke operator, it is called as action() from a coroutine, and x and y
     * reach the factory unchanged.
     */
    suspend operator fun invoke(): g0_2 {
        val meteringPoint = view.meteringPointFactory.a(x, y)

        return g0_2(f0_2(meteringPoint, 1).apply {
            // no automatic cancellation of the focus action
            a = 0L
        })
    }
}
