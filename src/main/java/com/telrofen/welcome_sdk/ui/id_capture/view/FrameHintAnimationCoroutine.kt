/*
 * Repeatedly animates a hint value between two points and feeds each value into
 * fillTheFrameHintLambda42 with the shared frame state, until the coroutine is cancelled.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import l3.z0_2

class FrameHintAnimationCoroutine(
    private val autoAdvance: Boolean,
    private val startX: Float,
    private val startY: Float,
    private val frameState: z0_2
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // With autoAdvance set, the first movement starts 5 seconds after launch.
        if (autoAdvance) {
            delay(5_000)
        }
        // Animates the hint forward and back, pausing after each direction.
        while (true) {
            // One spec object is reused for both directions.
            val state = x1.a_2.j(0.75f, 50f, null, 4)
            animate(
                initialValue = startX,
                targetValue = startY,
                animationSpec = state,
                block = { value, _ -> fillTheFrameHintLambda42(frameState, value) }
            )
            delay(3_000)
            animate(
                initialValue = startY,
                targetValue = startX,
                animationSpec = state,
                block = FillFrameHintLambda(frameState)::onOffsetChanged
            )
            delay(4_000)
        }
    }

}
