package co.fentetia.atlas.dagger

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetchWorker
import co.fentetia.atlas.referrals.BrazeInstallReferrerSendWorker
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSendWorker
import co.fentetia.atlas.talakyc.data.KycImageUploadWorker
import co.fentetia.atlas.talakyc.data.SurveySubmitByCheckingKYCStatusWorker
import co.fentetia.atlas.underwritingdocupload.impl.data.worker.DocumentUploadWorker
import co.fentetia.firebase.FcmTokenSendWorker
import co.fentetia.utilities.encryption.Salt
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.startTestFirebaseApp

/** The worker factory of the app's WorkManager configuration makes the app's workers from the graph's parts. */
@RunWith(RobolectricTestRunner::class)
class AppWorkerFactoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the app's worker factory creates the app's workers, and leaves unknown workers to WorkManager`() {
        Salt.salt = "device-id-1"
        // The remote-config fetch worker reads the app's Firebase Remote Config.
        startTestFirebaseApp()
        val graph = AppInitializerComponent.create(app) as AppInitializerComponentImpl
        val factory = graph.provideWorkManagerConfigurationProvider.get().workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )

        listOf(
            DocumentUploadWorker::class.java, KycImageUploadWorker::class.java, SurveySubmitByCheckingKYCStatusWorker::class.java,
            FcmTokenSendWorker::class.java, BrazeInstallReferrerSendWorker::class.java, ReferralPromoterPromoCodeSendWorker::class.java,
            RemoteConfigFetchWorker::class.java,
        ).forEach { assertTrue(it.name, it.isInstance(factory.createWorker(app, it.name, params))) }
        assertNull(factory.createWorker(app, "co.fentetia.NoSuchWorker", params))
    }
}
