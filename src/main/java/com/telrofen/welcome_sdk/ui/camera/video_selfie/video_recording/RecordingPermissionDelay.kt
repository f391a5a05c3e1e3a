/*
 * Suspend callback that receives a CoroutineScope it does not read; invoke delegates to
 * runSuspended, which waits and then passes the stored binding and fragment to the fragment's step
 * that follows the permission intro.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.binding.VideoRecordingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits three seconds, then proceeds after the recording permission intro.
 */
internal class RecordingPermissionDelay(
    private val layoutHolder: VideoRecordingBinding,
    private val fragment: VideoRecordingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        runSuspended()
    }

    suspend fun runSuspended() {
        // delay suspends without blocking the thread and can be cancelled, so if the coroutine is
        // cancelled during these 3000 ms, the fragment call never happens.
        delay(3000L)
        fragment.proceedAfterRecordingPermissionIntro(layoutHolder, fragment)
    }
}
