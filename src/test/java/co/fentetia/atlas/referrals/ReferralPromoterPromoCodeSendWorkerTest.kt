package co.fentetia.atlas.referrals

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl_Factory
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import co.fentetia.utilities.encryption.Salt
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The promoter's pending promo code is sent by a network-bound worker, built as the app's worker factory builds it:
 * a sent code succeeds, and a network failure retries until the attempts run out.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralPromoterPromoCodeSendWorkerTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val requests = mutableListOf<Request>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val module = AppInitializerModule(app)

    @After
    fun reset() = TalaOTelRumInitializer.activeInterceptor.set(null)

    private fun worker(runAttemptCount: Int): ListenableWorker {
        val api = ReferralsApiModule_ProvideReferralsApiFactory.create(
            ReferralsApiModule(),
            AppInitializerModule_ProvideContextFactory(module),
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        )
        val dataSource = ReferralsDataSource_Factory.create(
            api,
            ReferralInfoDataToDomainMapper_Factory(),
            SecuritySettingsImpl_Factory(AppInitializerModule_ProvideSharedPreferencesFactory(module)),
        )
        val storage = PromoCodeLocalStorageImpl_Factory(AppInitializerModule_ProvideSharedPreferencesFactory(module))
        (storage.get() as PromoCodeLocalStorageImpl).preferences.edit().putString("pendingPromoCode", "PROMO-7").commit()
        val factory = ReferralPromoterPromoCodeSendWorker_AssistedFactory_Impl(
            ReferralPromoterPromoCodeSendWorker_Factory(
                ReferralsInteractor_Factory.create(ReferralsInteractorModule_ProvideReferralsRepoFactory.create(dataSource)),
                storage,
            )
        )
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(),
            workDataOf("EXTRA_SESSION_ID" to "session-42"),
            emptyList(),
            WorkerParameters.RuntimeExtras(),
            runAttemptCount,
            0,
            executor,
            Dispatchers.Default,
            WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        return factory.createWorker(app, params)
    }

    private fun answer(body: String) = TalaOTelRumInitializer.activeInterceptor.set(Interceptor { chain ->
        requests += chain.request()
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    })

    @Test
    fun `the pending promo code is posted under the session and the work succeeds`() {
        answer("""{"data":{"success":true,"experimentName":"exp","segment":"B"},"metadata":{"requestId":"r-1"}}""")

        val result = (worker(runAttemptCount = 0) as androidx.work.Worker).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val request = requests.single()
        assertEquals("POST", request.method)
        assertTrue(request.url.encodedPath, request.url.encodedPath.endsWith("/promotions/user-referral-segments"))
        assertEquals("session-42", request.header("X-Session-ID"))
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains("\"promoCode\":\"PROMO-7\""))
    }

    @Test
    fun `a network failure retries while attempts remain and fails after the last one`() {
        TalaOTelRumInitializer.activeInterceptor.set(Interceptor { throw IOException("offline") })

        assertEquals(ListenableWorker.Result.retry(), (worker(runAttemptCount = 0) as androidx.work.Worker).doWork())
        assertEquals(ListenableWorker.Result.failure(), (worker(runAttemptCount = 6) as androidx.work.Worker).doWork())
    }
}
