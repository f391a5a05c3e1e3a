package com.telrofen.welcome_sdk.ui.face_match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import coroutines.CoroutineScope
import coroutines.launch

// Starts both animations in the given scope and returns the job of the second one.
internal class FaceMatchLaunchAnimationsCoroutine(
    private val startAnimatable: Animatable<Float, AnimationVector1D>,
    private val delay: Int,
    private val endAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(
        p1: CoroutineScope
    ): Any {
        // Both launches return at once and run concurrently; only the second job is returned, so
        // cancelling it leaves this one running.
        p1.launch(block = FaceMatchAnimateOnceSecondCoroutine(startAnimatable, delay))
        return p1.launch(block = FaceMatchAnimateOnceCoroutine(endAnimatable, delay))
    }
}
