package com.telrofen.welcome_sdk.ui.face_match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import coroutines.CoroutineScope
import coroutines.launch

// Starts both animations in the given scope and returns the job of the second one.
internal class FaceMatchLaunchAnimationsPairCoroutine(
    private val startAnimatable: Animatable<Float, AnimationVector1D>,
    private val delay: Int,
    private val endAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(
        p1: CoroutineScope
    ): Any {
        // Start rises to 1 while end falls to 0, both with the same delay; the returned job covers
        // only the fall.
        p1.launch(block = FaceMatchAnimateOnceThirdCoroutine(startAnimatable, delay))
        return p1.launch(block = FaceMatchAnimateOnceZeroCoroutine(endAnimatable, delay))
    }
}
