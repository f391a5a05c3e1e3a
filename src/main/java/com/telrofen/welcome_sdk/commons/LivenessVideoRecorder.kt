/*
 * Records a selfie liveness video from the camera into a temporary file. After a clean finish it
 * copies or trims that file into the module's video file on a background coroutine, and a
 * suspending call hands the result out. A generation counter ties each camera callback to the
 * recording that started it, so events from a recording that was reset or restarted are dropped.
 * recordingState is true while a stop or trim is pending and false once that work settles.
 * pendingError carries a failure from the callback or the coroutine to the next awaitVideoFile
 * call. Callers start recording, stop it, then await the file, and reset clears everything between
 * attempts.
 */
package com.telrofen.welcome_sdk.commons

import bz.d_2
import com.telrofen.camera.IncodeCamera
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils2
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.LivenessType
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.RecordModule
import com.telrofen.welcome_sdk.modules.SelfieScan
import f1.g0_2
import f1.l0_2
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * The default scope uses a SupervisorJob, so one failed trim coroutine does not cancel others
 * launched on the same scope.
 */
class LivenessVideoRecorder(
    private val module: BaseModule,
    private val config: IncodeWelcome.InternalConfig,
    private val context: CoroutineDispatcher = Dispatchers.Default,
    private val repository: IncodeWelcomeRepository,
    private val welcome: IncodeWelcome,
    private val scope: CoroutineScope = CoroutineScope(context + SupervisorJob())
) {
    companion object {
        /**
         * Wants a video only for a SelfieScan module without on-device face result submission, and
         * only when the module flag or the VIDEO_LIVENESS type is set. The module flag counts in
         * CAPTURE_ONLY, or in STANDARD when VIDEO_LIVENESS is also set. The type alone counts only
         * in STANDARD. For example, the flag set in STANDARD mode without VIDEO_LIVENESS logs a
         * warning and returns false.
         */
        fun shouldRecordVideoLiveness(
            module: BaseModule,
            sdkMode: SdkMode,
            config: IncodeWelcome.InternalConfig
        ): Boolean {
            if (module !is SelfieScan) {
                return false
            }

            if (module.onDeviceFaceResultsSubmissionEnabled) {
                return false
            }

            val videoRecordingEnabled = module.videoLivenessRecordingEnabled
            val videoLivenessMode = config.getLivenessType() == LivenessType.VIDEO_LIVENESS

            val isVideoRecordingEnabled = videoRecordingEnabled || videoLivenessMode

            if (!isVideoRecordingEnabled) {
                return false
            }

            if (videoRecordingEnabled && sdkMode != SdkMode.CAPTURE_ONLY &&
                !(videoLivenessMode && sdkMode == SdkMode.STANDARD)
            ) {
                Timber.w("SelfieScan.VideoLivenessRecordingEnabled is only recognized in CAPTURE_ONLY mode. Ignoring setting!")
                return false
            }

            if (!videoRecordingEnabled && sdkMode != SdkMode.STANDARD) {
                Timber.w("videoLivenessRecordingEnabledServerSide is only recognized in STANDARD mode. Ignoring setting!")
                return false
            }

            return true
        }
    }

    /**
     * awaitVideoFile waits for this to turn false.
     */
    private val recordingState = MutableStateFlow(false)
    /**
     * Bumped on every start and reset, and callbacks compare their captured value against it to
     * skip stale events.
     */
    private var generation = 0
    /**
     * Holds a failure from the recording callback or the trim coroutine until awaitVideoFile
     * rethrows and clears it.
     */
    private var pendingError: Throwable? = null
    // Longest video kept after trimming
    private val videoWaitTimeout = 10.seconds
    /**
     * Set from the camera's return value on start, and cleared by the recording's final event or
     * by reset.
     */
    private var isRecording = false
    private val processingTimeout = 6.seconds

    /**
     * Lazy, so the repository is asked for paths only on first use.
     */
    private val videoFile: File by lazy {
        RecordModule.SELFIE_SCAN_VIDEO.getFile(repository)
    }
    private val tempVideoFile: File by lazy {
        val filePath = RecordModule.SELFIE_SCAN_VIDEO.getFolderPath(repository)
        File("$filePath/SelfieTemporaryVideo.mp4")
    }

    /**
     * Stores the failure and drops the state to false, so a waiting awaitVideoFile wakes and
     * rethrows instead of timing out.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        pendingError = exception
        Timber.e("Exception during video processing: ${exception.message}")
        recordingState.value = false
    }

    @Synchronized
    fun reset() {
        // Invalidates callbacks of any recording still finishing, so their results cannot
        // overwrite the cleared state.
        generation++
        pendingError = null
        recordingState.value = false
        isRecording = false
    }

    fun stopRecording(camera: IncodeCamera<*>) {
        // Raising the state before stopping makes awaitVideoFile wait for the final event and the
        // trim that follows it.
        if (isRecording) {
            // pending while its actually recording
            recordingState.value = true
            camera.conditionallyStopRecording()
        } else {
            // nothing is recording, so only the state is cleared
            reset()
        }
    }

    @Synchronized
    fun startRecording(camera: IncodeCamera<*>, attempt: Int = 0) {
        // A fresh call is ignored while recording, but retries with attempt above zero pass
        // through and start a new generation.
        if (attempt == 0 && isRecording) {
            return
        }
        val thisGen = ++generation
        pendingError = null
        recordingState.value = false
        // The callback captures thisGen and attempt, which drive the stale-event check and the
        // retry limit.
        isRecording = camera.startRecording(tempVideoFile) { event ->
            onRecordingEvent(thisGen, this, attempt, camera, event)
        }
    }

    @Throws(IncodeException::class)
    suspend fun awaitVideoFile(): File? {
        return try {
            val error = pendingError
            if (error != null) {
                pendingError = null
                throw error
            }

            // check we need it
            if (!isVideoLivenessRecordingEnabled()) {
                return null
            }

            // When nothing is pending the state is already false, so this returns at once.
            withTimeoutOrNull(processingTimeout) {
                recordingState.first { !it }
            } ?: throw IllegalStateException("Awaiting video processing timed out.")

            val processingError = pendingError
            if (processingError != null) {
                pendingError = null
                throw processingError
            }

            // Block until the video file is ready
            val completable = FileUtils2.prepareVideoFile(videoFile)
            val observer = d_2(1)
            completable.a(observer)
            observer.a()

            videoFile
        } catch (e: Exception) {
            throw IncodeException.GenericException(e)
        }
    }

    /**
     * Keeps the state true for its whole run, so awaiters block until the copy or trim is done and
     * the temporary file is deleted.
     */
    private suspend fun awaitTrim() {
        recordingState.value = true

        val durationMs = FileUtils2.getVideoDurationMs(tempVideoFile)
        val maxDurationMs = videoWaitTimeout.inWholeMilliseconds

        // Recordings up to 10,000 ms are copied unchanged.
        if (durationMs <= maxDurationMs) {
            FileUtils.copyFile(tempVideoFile, videoFile)
        } else {
            // Up to three trim attempts run 500 ms apart, and if all fail the full recording is
            // copied instead. For 15,000 ms the trim runs from 15,000 − 10,000 − 0 = 5,000 to
            // 15,000.
            val maxAttempts = 3
            var trimmed = false
            for (attempt in 1..maxAttempts) {
                // Keep only the last part of the recording
                trimmed = FileUtils2.trimVideo(
                    tempVideoFile.path,
                    videoFile.path,
                    durationMs - maxDurationMs - durationMs % 1000L,
                    durationMs,
                    "video"
                )
                if (trimmed) {
                    break
                }
                if (attempt < maxAttempts) {
                    Timber.w("Failed to trim video liveness video on attempt #$attempt. Trying again...")
                    delay(500)
                } else {
                    Timber.w("Failed to trim video liveness video on last attempt. Sending full video instead.")
                }
            }
            if (!trimmed) {
                FileUtils.copyFile(tempVideoFile, videoFile)
            }
        }

        // Reached on both paths. An exception earlier skips this and goes to exceptionHandler.
        FileUtils.deleteFile(tempVideoFile)
        recordingState.value = false
    }

    fun isVideoLivenessRecordingEnabled(): Boolean {
        // A missing SDK mode is treated as STANDARD.
        return shouldRecordVideoLiveness(
            module,
            welcome.getSdkMode() ?: SdkMode.STANDARD,
            config
        )
    }

    @Synchronized
    private fun onRecordingEvent(
        gen: Int,
        recorder: LivenessVideoRecorder,
        retry: Int,
        camera: IncodeCamera<*>,
        event: l0_2
    ) {
        // 1. ignore events of an outdated recording
        if (gen != recorder.generation) {
            return
        }

        // 2. only the finalize event is handled
        if (event !is g0_2) {
            return
        }

        // 3. update recording state
        recorder.isRecording = false

        // 4. handle error
        val error = event.c
        val errorCode = event.b
        // Any nonzero errorCode takes the failure path, and error supplies the message when
        // present.
        if (errorCode != 0) {
            var errorMessage = error?.message ?: ""
            // 6. retry while the video source stopped delivering data
            if ((errorCode == 4 ||
                    errorMessage.contains("video frame producer became inactive") ||
                    errorMessage.contains("stopped before any data")) &&
                retry < 3
            ) {
                // Retries 0, 1 and 2 relaunch after 100 ms, giving at most three extra attempts.
                // Each relaunch rechecks the generation under the lock, so a reset or newer start
                // in between cancels it.
                recorder.scope.launch {
                    delay(100)
                    synchronized(recorder) {
                        if (gen == recorder.generation) {
                            recorder.startRecording(camera, retry + 1)
                        }
                    }
                }
                return
            }
            Timber.e("Error finalizing recording: ${error?.message}")
            // Storing the error before releasing the state lets a waiting awaitVideoFile see it as
            // soon as it wakes.
            recorder.pendingError = error
            recorder.recordingState.value = false
            return
        }

        // 5. no errors, so trim and start processing
        recorder.scope.launch(recorder.exceptionHandler + recorder.context) {
            recorder.awaitTrim()
        }
    }
}
