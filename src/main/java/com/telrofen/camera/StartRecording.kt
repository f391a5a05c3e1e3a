/*
 * Starts a video recording into a file. Any recording held by the camera is closed and cleared
 * first. A new one is then built from the video capture's L() output and the file, and started
 * with the callback and the main executor. The result is stored back on the camera, so each call
 * replaces the recording referenced by the previous one.
 */
package com.telrofen.camera

import androidx.camera.video.b_2
import androidx.camera.video.g_2
import androidx.camera.video.h_2
import bg.j_2
import c7.a_2
import f1.d_2
import f1.m_2
import java.io.File
import m3.o0_2

internal class StartRecording(
    private val camera: IncodeCamera<*>,
    private val file: File,
    private val callback: a_2
) {
    suspend operator fun invoke() {
        val activeRecording = IncodeCamera.accessGetActiveRecording(camera)

        if (activeRecording != null) {
            // If close throws, the reference stays set and no new recording starts.
            activeRecording.close()
            IncodeCamera.accessSetActiveRecording(camera, null)
        }

        val videoCapture = IncodeCamera.accessGetVideoCapture(camera)
            ?: throw UninitializedPropertyAccessException("")
        val recordingWork = videoCapture.L() as g_2
        j_2.o(file, "File can't be null.")
        // all required output options are always set
        val missingProperties = ""
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        // Both longs are passed as 0L, with the file as the third argument.
        val mediaOutput = d_2(0L, 0L, file)
        val recording = b_2(IncodeCamera.accessGetAppContext(camera), recordingWork, m_2(mediaOutput))
        val mainExecutor = o0_2.M(IncodeCamera.accessGetAppContext(camera))

        // The callback is passed together with the executor that o0_2.M returns for the app
        // context.
        val activeRecordingCallback: h_2 = recording.a(mainExecutor, callback)

        // Stored so that the next invocation closes it before starting again.
        IncodeCamera.accessSetActiveRecording(camera, activeRecordingCallback)
    }
}
