/*
 * Defers the hint height until invoked, passing hintState to hintHeight on each call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import lottieanimation.c_2

internal class IdCaptureScreenHintHeightLambda(
    private val hintState: c_2
) : () -> Float {

    override fun invoke() = hintHeight(hintState)
}
