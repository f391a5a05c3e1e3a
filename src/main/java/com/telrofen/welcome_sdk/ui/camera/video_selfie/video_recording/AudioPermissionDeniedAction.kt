/*
 * Zero-argument callback that reports a missing record-audio permission to the video recording
 * fragment as an error; invoke forwards to reportAudioPermissionDenied, which hands the fragment a
 * permission-not-granted exception.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException

internal class AudioPermissionDeniedAction(
    private val fragment: VideoRecordingFragment
) : () -> Unit {

    private companion object { private var invocationCounter = 0; private var lastState = 1 }

    fun reportAudioPermissionDenied() {
        // A new exception instance is created on every call, so each invocation reports its own
        // error object to onError.
        fragment.onError(IncodeException.PermissionNotGranted.RecordAudioPermissionNotGranted())
        with(invocationCounter + 27) { lastState = this % 128 }
    }

    override fun invoke() {
        with(lastState + 51) { invocationCounter = this % 128 }
        reportAudioPermissionDenied()
        with(lastState + 33) {
            invocationCounter = this % 128
            if (this % 2 != 0) throw NullPointerException()
        }
    }
}
