package co.fentetia.safetynet

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.dagger.AppService
import co.fentetia.safetynet.data.retry.SafetyNetRetrySendResultsWorker
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import android.os.Looper
import io.reactivex.Completable
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.SafetyNetEndpoints
import standin.server.signedUpServices

/**
 * The SafetyNet attestation from the app's graph: a user found eligible gets the device attested (the stand-in
 * service's verdict for a device it can't verify) and the result reaches the server; when the server refuses it,
 * the result waits for the retry, whose worker (injected from the graph) sends it later.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SafetyNetAttestationFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Waits for [this] while the main thread runs what is posted to it (the Play services client answers there). */
    private fun Completable.awaitOnMainThread() {
        val observer = test()
        while (!observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        observer.assertComplete()
    }

    private fun sendResultsWorker(): SafetyNetRetrySendResultsWorker {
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
        return SafetyNetRetrySendResultsWorker(context, params)
    }

    @Test
    fun `the attestation reaches the server, at once or through the retry worker when the server refused it`() {
        WorkManager.initialize(context, Configuration.Builder().build())
        StandInServer().start().use { server ->
            server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
            val interactor = findBindings(context, AppService::class.java).safetyNetAttestationInteractor()

            // Not found eligible: nothing is attested.
            interactor.onEligibilityChecked(false)
            interactor.start().awaitOnMainThread()
            assertEquals(null, server.safetyNet.attestation(settings.personId))

            settings.saveStatus(SafetyNetStatus.UNKNOWN, 0)
            interactor.onEligibilityChecked(true)
            interactor.start().awaitOnMainThread()
            assertEquals(SafetyNetStatus.RESULT_SENT, settings.getStatus())
            assertEquals(SafetyNetEndpoints.Attestation(passed = false, error = null), server.safetyNet.attestation(settings.personId))

            // The session has lapsed when the next one is sent: the server refuses it, and the retry is scheduled
            // (the attestation gathered again, then sent).
            val sessionId = settings.sessionId
            settings.preferences.edit().putString("session_id", "expired").commit()
            settings.saveStatus(SafetyNetStatus.SCHEDULED, 0)
            interactor.start().awaitOnMainThread()
            assertEquals(SafetyNetStatus.RETRY_SCHEDULED, settings.getStatus())
            assertEquals(2, WorkManager.getInstance(context).getWorkInfosForUniqueWork("SafetyNetRetry").get().size)

            // WorkManager runs the retry once the device is online; here its sending worker, built as WorkManager builds
            // it, runs at once and sends the stored result under the new session.
            WorkManager.getInstance(context).cancelUniqueWork("SafetyNetRetry").result.get()
            settings.preferences.edit().putString("session_id", sessionId).commit()
            server.safetyNet.forget(settings.personId)
            assertEquals(androidx.work.ListenableWorker.Result.success(), sendResultsWorker().createWork().blockingGet())
            assertEquals(SafetyNetStatus.RESULT_SENT, settings.getStatus())
            assertEquals(SafetyNetEndpoints.Attestation(passed = false, error = null), server.safetyNet.attestation(settings.personId))
        }
    }
}
