/*
 * Keeps an Animatable. When invoked as a suspending function, it waits a fixed delay and then
 * animates the value to 1 with a shared spec.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieAnimationConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend block that waits 530 ms, then animates [alphaAnimation] to 1
 * with [SelfieAnimationConfig.errorButtonFadeIn].
 */
private class ErrorButtonFadeInCoroutine(
    private val alphaAnimation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchFadeIn(scope)

    private suspend fun launchFadeIn(scope: CoroutineScope) {
        // This runs in the caller's coroutine, so cancelling that coroutine during the 530 ms wait
        // skips the animation.
        delay(530L)
        alphaAnimation.animateTo(1f, SelfieAnimationConfig.errorButtonFadeIn)
    }
}
