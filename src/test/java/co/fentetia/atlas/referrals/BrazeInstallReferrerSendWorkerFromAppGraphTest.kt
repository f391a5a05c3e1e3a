package co.fentetia.atlas.referrals

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.utilities.encryption.Salt
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The install-referrer worker, made by the app graph's worker factory, reads the referrer that the Play Store's
 * referrer service gives (here a binder that the test registers for it) and succeeds; with no Play Store it has no
 * referrer and asks to be retried, until its attempts run out.
 */
@RunWith(RobolectricTestRunner::class)
class BrazeInstallReferrerSendWorkerFromAppGraphTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val asked = mutableListOf<Bundle>()

    private fun worker(runAttemptCount: Int): Worker {
        Salt.salt = "device-id-1"
        val graph = AppInitializerComponent.create(app) as AppInitializerComponentImpl
        val factory = graph.provideWorkManagerConfigurationProvider.get().workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), runAttemptCount, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        return factory.createWorker(app, BrazeInstallReferrerSendWorker::class.java.name, params) as Worker
    }

    /** Runs the work off the main thread, as WorkManager does, while the main looper delivers the service's binding. */
    private fun run(worker: Worker): ListenableWorker.Result {
        val background = Executors.newSingleThreadExecutor()
        val result = background.submit<ListenableWorker.Result> { worker.doWork() }
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        background.shutdown()
        return result.get()
    }

    private fun installPlayStore() {
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            longVersionCode = 80837300
        })
        packages.addServiceIfNotPresent(component)
        packages.addIntentFilterForService(component, IntentFilter(action))
        val referrerService = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle {
                asked += request
                return Bundle().apply {
                    putString("install_referrer", "utm_source=promoter&utm_campaign=invite")
                    putLong("referrer_click_timestamp_seconds", 1_700_000_000)
                    putLong("install_begin_timestamp_seconds", 1_700_000_100)
                }
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(component), component, referrerService)
        // As on a device, unbinding does not call onServiceDisconnected (Robolectric's default does, racing the worker's read)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    }

    @Test
    fun `the Play Store's referrer is read and the work succeeds, and without the Play Store it is retried until its attempts run out`() {
        assertEquals(ListenableWorker.Result.retry(), run(worker(runAttemptCount = 0)))
        assertEquals(ListenableWorker.Result.failure(), run(worker(runAttemptCount = 100)))

        installPlayStore()
        assertEquals(ListenableWorker.Result.success(), run(worker(runAttemptCount = 0)))
        assertEquals(1, asked.size)
    }
}
