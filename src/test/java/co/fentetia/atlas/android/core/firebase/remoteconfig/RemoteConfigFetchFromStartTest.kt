package co.fentetia.atlas.android.core.firebase.remoteconfig

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.global.UniversalApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.idleMainLooperUntil

/**
 * The remote-config fetch from the start: the launcher's MainActivity enqueues the fetch's unique work, and the worker
 * that the app's WorkManager configuration makes for it loads the bundled defaults and then fails, as no config
 * server answers here.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class RemoteConfigFetchFromStartTest {

    @Test
    fun `MainActivity enqueues the fetch, whose worker loads the defaults and fails with no config server`() {
        // As AppStartTest: Crashlytics' reports would fail on a background thread and end the JVM.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && intent.component!!.className != MainActivity::class.java.name) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
            idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("remoteconfigfetch").get().size)

        val graph = (app as DaggerComponentOwner).daggerComponent.value as AppInitializerComponentImpl
        val factory = graph.provideWorkManagerConfigurationProvider.get().workerFactory
        val direct = Executor { it.run() }
        val worker = factory.createWorker(app, RemoteConfigFetchWorker::class.java.name, WorkerParameters(
            UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )) as RxWorker
        val work = worker.createWork().test()
        // The fetch's listeners run on the main thread.
        idleMainLooperUntil { work.errorCount() > 0 }
        work.assertError(Exception::class.java)
        assertEquals("[]", FirebaseRemoteConfig.getInstance().getString("blacklisted_versions"))
    }
}
