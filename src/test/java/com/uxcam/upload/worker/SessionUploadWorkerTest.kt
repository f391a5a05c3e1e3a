package com.uxcam.upload.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import co.fentetia.common.core.worker.TalaWorkerFactory
import com.uxcam.datamodel.RecordingConfig
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The session upload worker, built through the app's worker factory, uploads the session named in its
 * input and succeeds; without a session id it fails.
 */
@RunWith(RobolectricTestRunner::class)
class SessionUploadWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start().also { System.setProperty(RecordingConfig.UPLOAD_HOST_PROPERTY, it.url) }

    @After
    fun stop() {
        System.clearProperty(RecordingConfig.UPLOAD_HOST_PROPERTY)
        server.close()
    }

    private fun run(input: Data): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The app's worker factory holds no child factory for this worker, so WorkManager falls back to its constructor.
        val factory = TalaWorkerFactory(emptyMap())
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, SessionUploadWorker::class.java.name, params) as SessionUploadWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun `the named session is uploaded and removed, and the work succeeds`() {
        val session = File(app.filesDir, "uxcam/sessions/s-9").apply { mkdirs() }
        File(session, "video.mp4").writeBytes(byteArrayOf(4, 5))

        assertEquals(ListenableWorker.Result.success(), run(workDataOf(SessionUploadWorker.KEY_SESSION_ID to "s-9")))
        assertArrayEquals(byteArrayOf(4, 5), server.uxcam.sessions.getValue("s-9")["video.mp4"])
        assertFalse(session.exists())
    }

    @Test
    fun `a blank session id fails the work`() {
        assertEquals(ListenableWorker.Result.failure(), run(workDataOf(SessionUploadWorker.KEY_SESSION_ID to " ")))
    }
}
