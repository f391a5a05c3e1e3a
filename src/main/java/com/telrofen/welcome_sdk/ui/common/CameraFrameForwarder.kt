/*
 * Adapts CameraXVideoCapturer to a plain (ImageProxy) -> Unit callback: invoking it, or calling
 * onFrame directly, hands each frame to the capturer's onCameraFrame.
 */
package com.telrofen.welcome_sdk.ui.common

import androidx.camera.core.ImageProxy
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapturer

/**
 * Helper class for sending camera frames to [CameraXVideoCapturer.onCameraFrame].
 */
internal class CameraFrameForwarder(private val receiver: CameraXVideoCapturer) : (ImageProxy) -> Unit {

    fun onFrame(frame: ImageProxy) {
        receiver.onCameraFrame(frame)
    }

    override fun invoke(frame: ImageProxy) {
        onFrame(frame)
    }
}
