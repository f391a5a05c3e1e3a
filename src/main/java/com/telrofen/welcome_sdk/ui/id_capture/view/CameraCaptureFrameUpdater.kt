/*
 * Forwards each a_2<Float, *> it receives to updateCameraCaptureFrame, along with the ResultList
 * captured at construction and value.e() converted to Float.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.a_2
import defaultRepaymentFlow.ResultList

internal class CameraCaptureFrameUpdater(
    private val frameState: ResultList,
) : (a_2<Float, *>) -> Unit {
    override fun invoke(value: a_2<Float, *>) {
        updateFrame(value)
    }

    private fun updateFrame(value: a_2<Float, *>) {
        updateCameraCaptureFrame(frameState, value.e().toFloat())
    }
}
