/*
 * Suspends while the animatable runs toward positionState.c(), with uiState as its animation spec,
 * and records each frame in frameState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import h4.g_2
import kotlinx.coroutines.CoroutineScope
import l3.z0_2
import x1.o0_2

class FrameAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val positionState: g_2,
    private val uiState: o0_2,
    private val frameState: z0_2
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // The block has the Animatable as its receiver, which becomes observeFrame's argument, so
        // frameState.frame holds the animatable itself.
        animatable.animateTo(positionState.c(), uiState, block = CameraCaptureFrameObserver(frameState)::observeFrame)
    }
}
