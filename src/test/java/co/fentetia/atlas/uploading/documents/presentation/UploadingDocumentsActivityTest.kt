package co.fentetia.atlas.uploading.documents.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.workmanager.domain.WorkNames
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.host.startTestFirebaseApp

/**
 * The uploading-documents screen on the app graph: it stays while the named document's upload work is pending and closes once it ends.
 * Its loading animation never ends, so each frame asks for the next: the test lets frames come on the clock (a frame's vsync does not
 * move it) and advances it a frame at a time while the work's state reaches the screen from WorkManager's thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class UploadingDocumentsActivityTest {
    class LaterUpload(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun `the screen waits on the document's pending upload and closes when it ends`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        ShadowChoreographer.setPaused(true)
        val background = Executors.newSingleThreadExecutor()
        val workManager = SafeWorkManagerHolder(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
            .getOrInitializeWorkManager()
        val workName = WorkNames.deviceDataUploadWorkName("ine-front")
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(LaterUpload::class.java).setInitialDelay(1, TimeUnit.HOURS).build()).result.get()

        val intent = Intent(app, UploadingDocumentsActivity::class.java).putExtra("document_name", "ine-front")
        val activity = Robolectric.buildActivity(UploadingDocumentsActivity::class.java, intent).setup().get()
        runMainLooperUntil(50) { activity.isFinishing }
        assertFalse(activity.isFinishing)

        workManager.cancelUniqueWork(workName).result.get()
        runMainLooperUntil(1000) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    private fun runMainLooperUntil(steps: Int, done: () -> Boolean) {
        repeat(steps) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
        }
    }
}
