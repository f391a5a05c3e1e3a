/*
 * Runs a session upload as a WorkManager job. The worker reads the session id from its input data
 * and hands it to a SessionUploadExecutor built once from the application context.
 */
package com.uxcam.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import com.uxcam.internals.SessionUploadExecutor
import com.uxcam.screenaction.log.Verbose

/**
 * WorkManager entry point for session uploads.
 *
 * doWork() delegates to SessionUploadExecutor.
 *
 * Input data keys:
 *   "session_id" (String, required) — session to upload
 */
@Suppress("unused")
class SessionUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {
        const val KEY_SESSION_ID = "session_id"
        private const val TAG = "SessionUploadWorker"
    }

    private val executor = SessionUploadExecutor(applicationContext)

    override suspend fun doWork(): Result {
        val sessionId = inputData.getString(KEY_SESSION_ID)
        // An absent key and a blank or whitespace-only id both end the job as a failure, which
        // WorkManager does not retry.
        if (sessionId.isNullOrBlank()) {
            Verbose.debugW("[WORKER] Missing session_id input")
            return ListenableWorker.Result.Failure()
        }
        Verbose.debugD("")
        executor.upload(sessionId)
        return Result.success()
    }
}
