/*
 * Wraps an Animatable, reads its current value on each invoke and passes it to b on the scope,
 * cast to r1_2.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import i4.o0_2
import i4.r1_2

/**
 * Graphics layer block applying the current animated value.
 */
private class SelfieAnimatedAlpha(
    private val alphaAnimation: Animatable<Float, AnimationVector1D>
) : (o0_2) -> Unit {
    override fun invoke(scope: o0_2) = applyAnimatedAlpha(scope)

    /**
     * The cast throws ClassCastException if the o0_2 passed in is not an r1_2.
     */
    private fun applyAnimatedAlpha(scope: o0_2) {
        (scope as r1_2).b(alphaAnimation.value)
    }
}
