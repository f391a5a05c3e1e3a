/*
 * Zero-argument callback that asks the video recording fragment to explain why audio permission is
 * needed; invoke forwards to showAudioRationale, which calls showAudioPermissionRationale on the
 * fragment given at construction.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

internal class AudioRationaleAction(
    private val fragment: VideoRecordingFragment
) : () -> Unit {

    private companion object { private var invocationCounter = 0; private var lastState = 1 }

    fun showAudioRationale() {
        if (with(invocationCounter + 67) { lastState = this % 128; this % 2 == 0 }) {
            fragment.showAudioPermissionRationale()
            70 / 0
        } else {
            fragment.showAudioPermissionRationale()
        }
        with(invocationCounter + 13) { lastState = this % 128 }
    }

    /**
     * Lets this object be passed anywhere a () -> Unit is expected; it holds no state of its own
     * apart from the fragment reference.
     */
    override fun invoke() {
        val oddStep = with(lastState + 81) { invocationCounter = this % 128; this % 2 != 0 }
        showAudioRationale()
        if (oddStep) {
            throw NullPointerException()
        }
    }
}
