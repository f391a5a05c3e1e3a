/*
 * Runs a suspending call to c on a_2 toward a target size taken from the SelfieGuideline bounds.
 * It passes StateSlot as the spec and a CameraCaptureFrameUpdater that feeds values into
 * frameState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.a_2
import defaultRepaymentFlow.ResultList
import guideline.SelfieGuideline
import kotlinx.coroutines.CoroutineScope
import state.StateSlot

internal class CaptureFrameAnimationCoroutine(
    private val animationState: a_2<Float, *>,
    private val boundsState: SelfieGuideline,
    private val scope: StateSlot,
    private val frameState: ResultList,
) {
    suspend fun runAnimation(coroutineScope: CoroutineScope) {
        // For example, start 40 and end 260 give 220, and a start above the end gives a negative
        // target.
        val targetSize = boundsState.end - boundsState.start
        animationState.c(
            targetValue = targetSize,
            animationSpec = scope,
            block = CameraCaptureFrameUpdater(frameState),
        )
    }
}
