/*
 * Wraps an Animatable and passes its value to b on the scope, which is first cast to r1_2.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import i4.o0_2
import i4.r1_2

/**
 * Graphics layer block applying the current animated value.
 */
private class SelfieAnimatedScale(
    private val scaleAnimation: Animatable<Float, AnimationVector1D>
) : (o0_2) -> Unit {
    override fun invoke(scope: o0_2) = applyAnimatedScale(scope)

    private fun applyAnimatedScale(scope: o0_2) {
        // The value is read on each invoke rather than at construction, so every call sees the
        // animation's latest value.
        val s = scaleAnimation.value
        (scope as r1_2).b(s)
    }
}
