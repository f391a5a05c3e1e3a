/*
 * Stateless function object that builds a ContentTransform from an f_2 of SelfieScanUiState: an
 * incoming fadeIn paired with an outgoing fadeOut, each timed by SelfieAnimationConfig.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieAnimationConfig
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState
import w1.f_2

/**
 * Content transform for the processing screen: the new content fades in while the old one fades out.
 */
private object SelfieEnterExitTransition : (f_2<SelfieScanUiState>) -> ContentTransform {
    override fun invoke(transition: f_2<SelfieScanUiState>): ContentTransform = createEnterExitTransition(transition)

    /**
     * The transition argument is never read, so every state change gets the same transform,
     * whatever its source or target state.
     */
    private fun createEnterExitTransition(transition: f_2<SelfieScanUiState>): ContentTransform {
        val config = SelfieAnimationConfig

        // togetherWith runs enter and exit at the same time, each with its own spec.
        return fadeIn(config.processingScreenEnter) togetherWith fadeOut(config.processingScreenExit)
    }
}
