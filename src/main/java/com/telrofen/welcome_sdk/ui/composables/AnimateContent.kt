/*
 * Wraps AnimatedContent with a fixed label and builds a matching horizontal slide transition.
 * slideInSlideOut brings new content in from the right edge, since IdentityIntMapper keeps the
 * full width as the offset. Old content leaves to the left, since NegateIntMapper negates it.
 */
package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Passes every argument through unchanged and fixes only the label, which names the animation in
 * Compose tooling.
 */
@Composable
fun <S> AnimateContent(
    targetState: S,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) {
    AnimatedContent(
        targetState = targetState,
        transitionSpec = transitionSpec,
        label = "transition",
        content = content
    )
}

/**
 * The result is remembered per durationMillis, so recompositions reuse one lambda. For example,
 * with a 1080 px wide container, incoming content starts at x = 1080 and outgoing content ends at
 * x = −1080.
 */
@Composable
fun <S> slideInSlideOut(durationMillis: Int = 500): AnimatedContentTransitionScope<S>.() -> ContentTransform =
    remember<AnimatedContentTransitionScope<S>.() -> ContentTransform>(durationMillis) {
        {
            // Add the slide animation with the durationMillis parameter
            slideInHorizontally(
                animationSpec = tween(
                    durationMillis
                ),
                initialOffsetX = IdentityIntMapper
            ).togetherWith(
                slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis
                    ),
                    targetOffsetX = NegateIntMapper
                )
            )
        }
    }
