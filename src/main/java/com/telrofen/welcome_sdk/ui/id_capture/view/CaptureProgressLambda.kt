/*
 * Supplies a Float on request by calling transitionToBackIdProgress with the ProgressState held
 * since construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import callbacks.Supplier2
import lottieanimation.ProgressState

internal class CaptureProgressLambda(
    private val progressState: ProgressState,
) : Supplier2<Float> {
    override fun invoke(): Float = transitionToBackIdProgress(progressState)
}
