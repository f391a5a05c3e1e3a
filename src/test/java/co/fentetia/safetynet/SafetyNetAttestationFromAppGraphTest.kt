package co.fentetia.safetynet

import android.content.Context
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
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.dagger.AppService
import co.fentetia.safetynet.data.retry.SafetyNetRetryAttestationWorker
import co.fentetia.safetynet.data.retry.SafetyNetRetrySendResultsWorker
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The SafetyNet attestation from the app's graph, with Play services' own client: this device has no Play services, so
 * a user found eligible gets the attestation's retry scheduled; its workers (injected from the graph, built as
 * WorkManager builds them) gather it again until the retry limit, then send the client's error to the server.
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

    private fun <T> Single<T>.awaitOnMainThread(): T {
        val observer = test()
        while (!observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        return observer.values().single()
    }

    private fun <W : ListenableWorker> worker(build: (Context, WorkerParameters) -> W): W {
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
        return build(context, params)
    }

    @Test
    fun `with no Play services the attestation is retried, and its error reaches the server`() {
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
            assertEquals(SafetyNetStatus.RETRY_SCHEDULED, settings.getStatus())
            assertEquals(2, WorkManager.getInstance(context).getWorkInfosForUniqueWork("SafetyNetRetry").get().size)

            // WorkManager runs the retry once the device is online; here its workers run at once: the attestation's
            // asks to be retried until the limit, then keeps the client's error, which the sending worker sends.
            WorkManager.getInstance(context).cancelUniqueWork("SafetyNetRetry").result.get()
            repeat(3) {
                assertEquals(ListenableWorker.Result.retry(), worker(::SafetyNetRetryAttestationWorker).createWork().awaitOnMainThread())
            }
            assertEquals(ListenableWorker.Result.success(), worker(::SafetyNetRetryAttestationWorker).createWork().awaitOnMainThread())
            assertEquals(SafetyNetStatus.GOT_ATTESTATION_RESULT, settings.getStatus())
            assertEquals(null, server.safetyNet.attestation(settings.personId))
            assertEquals(ListenableWorker.Result.success(), worker(::SafetyNetRetrySendResultsWorker).createWork().awaitOnMainThread())
            assertEquals(SafetyNetStatus.RESULT_SENT, settings.getStatus())
            val attestation = server.safetyNet.attestation(settings.personId)!!
            assertEquals(null, attestation.passed)
            assertNotNull(attestation.error)
        }
    }
}
