package co.fentetia.atlas.playintegrity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.common.core.data.network.RequestResult
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The Play Integrity check from the app's graph: this device has no Play services, so the token request fails before
 * any network call and the interactor chains its retry workers; the app's worker factory (WorkManager's configuration)
 * makes them from the graph. The token request is retried up to its limit and then keeps the error, which waits to be
 * sent for a nonce that only a device with Play services asks the server for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PlayIntegrityFromAppGraphTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `with no Play services the app's workers retry the token request, then keep its error`() = runBlocking {
        val graph = (app as GraphApp).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl
        (graph.securitySettingsImplProvider.get() as SecuritySettingsImpl).preferences.edit().putString("session_id", "session-7").commit()
        val interactor = PlayIntegrityInteractorImpl_Factory.create(graph.playIntegrityAnalyticsProvider,
            graph.playIntegrityStorageProvider, graph.playIntegrityStarterProvider, graph.playIntegrityRepoProvider).get()

        assertEquals(RequestResult.Success(Unit), interactor.launchFullProcess())
        val chain = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG").get()
        assertEquals(2, chain.size)

        // WorkManager runs the chain once the device is online; here the app's worker factory makes its workers at once.
        val factory = graph.provideWorkManagerConfigurationProvider.get().workerFactory
        val direct = Executor { it.run() }
        fun worker(type: Class<*>) = factory.createWorker(app, type.name, WorkerParameters(
            UUID.randomUUID(), workDataOf("EXTRA_SESSION_ID" to "session-7"), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )) as CoroutineWorker

        repeat(3) { assertEquals(Result.retry(), worker(PlayIntegrityRetryTokenRequestWorker::class.java).doWork()) }
        assertEquals(Result.success(), worker(PlayIntegrityRetryTokenRequestWorker::class.java).doWork())
        val preferences = (graph.playIntegrityStorageProvider.get() as PlayIntegrityStorageImpl).sharedPreferences
        assertEquals("GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR", preferences.getString("PLAY_INTEGRITY_STATUS_KEY", null))
        assertTrue(preferences.getString("PLAY_INTEGRITY_ERROR_KEY", null)!!.startsWith("IllegalStateException: PlayServices"))
        // No nonce was asked for, so the error is not sent yet: the sending worker asks to be retried.
        assertEquals(Result.retry(), worker(PlayIntegrityRetrySendResultsWorker::class.java).doWork())
    }
}
