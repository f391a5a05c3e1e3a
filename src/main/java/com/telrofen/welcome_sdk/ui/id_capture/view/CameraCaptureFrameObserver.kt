/*
 * Forwards each a_2<Float, *> it receives to observeCameraCaptureFrame, along with the ResultList
 * captured at construction and value.e() converted to Float.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.a_2
import defaultRepaymentFlow.ResultList

internal class CameraCaptureFrameObserver(
    private val frameState: ResultList,
) : (a_2<Float, *>) -> Unit {
    override fun invoke(value: a_2<Float, *>) {
        observeFrame(value)
    }

    private fun observeFrame(value: a_2<Float, *>) {
        observeCameraCaptureFrame(frameState, value.e().toFloat())
    }
}
