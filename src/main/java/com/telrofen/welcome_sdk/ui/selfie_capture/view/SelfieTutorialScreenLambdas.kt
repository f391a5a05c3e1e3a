/*
 * Defines composable lambdas for the selfie tutorial. The first draws a looping animation from a
 * raw resource, sized to the smaller side of its box constraints. The other four have identical
 * bodies. Each renders SelfieTutorialScreen with the state from SelfieTutorialUiState.map(false),
 * empty callbacks and shouldAutoNavigate set to true.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.a_2
import com.airbnb.lottie.compose.b_2
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieTutorialUiState
import lottieanimation.RawResSpec
import z4.g_2

object SelfieTutorialScreenLambdas {
    /**
     * Reads the current float from the progress state; called through a lambda, so the read
     * happens when the lambda runs, not when it is built.
     */
    private fun progressValue(state: b_2): Float = state.value

    /**
     * The smaller constraint is used for a square size, so a 300 by 500 dp box gives 300 dp and
     * the animation fits both ways. The progress reader is remembered per progress object, so the
     * same lambda is reused until progress changes.
     */
    internal val tutorialLambda1: @Composable BoxWithConstraintsScope.() -> Unit = {
        val lottieMaxWidth = minOf(maxWidth, maxHeight)
        val composition by a_2.f(RawResSpec(R.raw.onboard_sdk_lottie_tutorial_selfie_v2))
        val progress = a_2.c(
            composition = composition,
            iterations = Int.MAX_VALUE,
        )
        val animateProgress = remember(progress) { { progressValue(progress) } }

        a_2.b(
            composition = composition,
            progress = animateProgress,
            modifier = Modifier.size(lottieMaxWidth),
            contentScale = g_2.c,
        )
    }

    /**
     * Callbacks are empty, so continue presses and scan-state changes are ignored.
     */
    internal val tutorialLambda2: @Composable (() -> Unit) = {
        SelfieTutorialScreen(
            state = SelfieTutorialUiState.map(false),
            onContinuePressed = {},
            onScanStateChanged = {},
            shouldAutoNavigate = true,
        )
    }

    /**
     * Same body as tutorialLambda2.
     */
    internal val tutorialLambda3: @Composable (() -> Unit) = {
        SelfieTutorialScreen(
            state = SelfieTutorialUiState.map(false),
            onContinuePressed = {},
            onScanStateChanged = {},
            shouldAutoNavigate = true,
        )
    }

    /**
     * Same body as tutorialLambda2.
     */
    internal val tutorialLambda4: @Composable (() -> Unit) = {
        SelfieTutorialScreen(
            state = SelfieTutorialUiState.map(false),
            onContinuePressed = {},
            onScanStateChanged = {},
            shouldAutoNavigate = true,
        )
    }

    /**
     * The state from map(false) is not remembered, so it is recomputed on every composition of
     * this lambda.
     */
    internal val tutorialLambda5: @Composable (() -> Unit) = {
        SelfieTutorialScreen(
            state = SelfieTutorialUiState.map(false),
            onContinuePressed = {},
            onScanStateChanged = {},
            shouldAutoNavigate = true,
        )
    }
}
