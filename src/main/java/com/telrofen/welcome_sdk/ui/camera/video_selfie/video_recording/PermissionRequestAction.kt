/*
 * Zero-argument callback that makes the video recording fragment ask for its permissions; invoke
 * forwards to requestPermissions, which calls askForPermissions on the fragment given at
 * construction.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

internal class PermissionRequestAction(
    private val fragment: VideoRecordingFragment
) : () -> Unit {

    private companion object { private var invocationCounter = 1; private var lastState = 0 }

    fun requestPermissions() {
        if (with(lastState + 29) { invocationCounter = this % 128; this % 2 == 0 }) {
            fragment.askForPermissions()
            throw NullPointerException()
        } else {
            fragment.askForPermissions()
        }
    }

    override fun invoke() {
        with(lastState + 87) { invocationCounter = this % 128 }
        requestPermissions()
        with(lastState + 81) { invocationCounter = this % 128 }
    }
}
