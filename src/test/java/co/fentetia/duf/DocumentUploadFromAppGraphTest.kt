package co.fentetia.duf

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.documentupload.di.components.UploadFilesComponent
import co.fentetia.duf.domain.DocumentInfo
import co.fentetia.duf.uploadfiles.presentation.UploadingSpinnerActivity
import co.fentetia.duf.uploadfiles.worker.UploadFilesWorkManager
import co.fentetia.legacy.duf.domain.LegacyUploadFlowFinalStep
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The document upload flow's last steps from the app's graph: the uploading spinner starts the upload work and, after
 * its wait, closes with the flow's final step; the upload worker (injected from the graph, built as WorkManager builds
 * it) sends the stored documents and drops them, and a failed upload keeps them and asks to be retried.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DocumentUploadFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun uploadWorker(): UploadFilesWorkManager {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        return UploadFilesWorkManager(context, params)
    }

    @Test
    fun `the spinner starts the upload and closes with the final step after its wait, and the upload drops the stored documents`() {
        WorkManager.initialize(context, Configuration.Builder().build())
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        StandInServer().start().use { server ->
            server.signedUpServices(context)
            val step = LegacyUploadFlowFinalStep("{\"navigation\":\"home\"}")
            val activity = Robolectric.buildActivity(UploadingSpinnerActivity::class.java,
                UploadingSpinnerActivity.createIntent(context, step)).setup().get()
            assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("upload_files").get().size)

            // The spinner closes after its wait, whether or not the upload is done.
            scheduler.advanceTimeBy(29, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(activity.isFinishing)
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(step, shadowOf(activity).resultIntent.getSerializableExtra("DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA"))

            // The work as WorkManager runs it once online: the stored documents are sent and then dropped.
            WorkManager.getInstance(context).cancelUniqueWork("upload_files").result.get()
            val worker = uploadWorker()
            UploadFilesComponent.from(context).inject(worker)
            val payslip = File(context.cacheDir, "payslip.pdf").apply { writeText("payslip") }
            worker.documentsToUploadStorage.save(listOf(DocumentInfo(payslip.toURI(), "md5", payslip.length(), false)))
            assertEquals(1, worker.documentsToUploadStorage.getDocuments().size)
            assertEquals(ListenableWorker.Result.success(), worker.createWork().blockingGet())
            // The documents are dropped once the result is handed on, on the upload's thread.
            val deadline = System.currentTimeMillis() + 5_000
            while (worker.documentsToUploadStorage.getDocuments().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
            assertTrue(worker.documentsToUploadStorage.getDocuments().isEmpty())
            val personId = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).personId
            val upload = server.documents.documentsOf(personId).getValue("payslip.pdf")
            assertEquals("payslip", upload.bytes.toString())
            assertTrue(upload.checksumMatches)
        }
    }

    @Test
    fun `a failed upload keeps the stored documents and asks to be retried`() {
        StandInServer().start().use { server ->
            server.signedUpServices(context)
            // The storage service is down, so the upload is refused.
            server.route("POST", "files/") { StandInServer.fail(503, 503, null, "unavailable") }
            val worker = uploadWorker()
            UploadFilesComponent.from(context).inject(worker)
            val payslip = File(context.cacheDir, "payslip.pdf").apply { writeText("payslip") }
            worker.documentsToUploadStorage.save(listOf(DocumentInfo(payslip.toURI(), "md5", payslip.length(), false)))
            assertEquals(ListenableWorker.Result.retry(), worker.createWork().blockingGet())
            assertEquals(1, worker.documentsToUploadStorage.getDocuments().size)
        }
    }
}
