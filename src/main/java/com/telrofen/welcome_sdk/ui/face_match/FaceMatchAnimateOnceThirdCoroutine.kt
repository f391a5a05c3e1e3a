/*
 * Suspending block that FaceMatchLaunchAnimationsPairCoroutine launches on its start animatable,
 * raising it to 1 while FaceMatchAnimateOnceZeroCoroutine lowers the end animatable at the same
 * time.
 */
package com.telrofen.welcome_sdk.ui.face_match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.ComposeAnimationDefaults
import animation.SpecDefaults
import coroutines.CoroutineScope

// Animates the value to 1 using the spec built from [delay].
internal class FaceMatchAnimateOnceThirdCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val delay: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        // Returns only after the animation completes; cancelling the job that runs this block
        // stops the animation partway.
        animatable.animateTo(
            1f,
            ComposeAnimationDefaults.animationSpec(delay, 2, SpecDefaults.DEFAULT)
        )
    }
}
