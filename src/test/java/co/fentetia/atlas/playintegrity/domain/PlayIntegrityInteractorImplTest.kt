package co.fentetia.atlas.playintegrity.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityRemoteDataSourceImpl_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStarter
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl_Factory
import co.fentetia.analytics.dsl.PropertyValue
import co.fentetia.atlas.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory_Factory
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import co.fentetia.utilities.deviceid.DeviceIdStorageImpl_Factory
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker_Factory
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Play services are missing under Robolectric, so the token request fails before any network call and
 * the interactor schedules its retry chain (token request, then sending the result) for the signed-in session.
 */
@RunWith(RobolectricTestRunner::class)
class PlayIntegrityInteractorImplTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val module = AppInitializerModule(app)

    @Test
    fun missingPlayServicesSchedulesTheRetryWorkers() = runBlocking {
        val context = AppInitializerModule_ProvideContextFactory(module)
        val preferences = AppInitializerModule_ProvideSharedPreferencesFactory(module)
        (SecuritySettingsImpl_Factory(preferences).get() as SecuritySettingsImpl).preferences.edit()
            .putString("session_id", "session-7").commit()
        val storage = PlayIntegrityStorageImpl_Factory(preferences)
        val services = ServicesGenerator_Factory.create(context, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
        val deviceIds = DeviceIdStorageImpl_Factory.create(context)
        val remoteDataSource = PlayIntegrityRemoteDataSourceImpl_Factory.create(
            PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory(context),
            PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory(services),
            PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory(services),
            NonceDataFactory_Factory.create(context, SecurePreferences_Factory(context),
                { deviceIds.get() }, AppVersionStorage_Factory.create(context)),
            SecuritySettingsImpl_Factory(preferences), { deviceIds.get() }, storage,
        )
        val background = Executors.newSingleThreadExecutor()
        val workManagerHolder = SafeWorkManagerHolder(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
        val analytics = PlayIntegrityAnalyticsImpl_Factory.create().get()
        val interactor = PlayIntegrityInteractorImpl_Factory.create(
            { analytics }, { storage.get() }, { PlayIntegrityStarter(SecuritySettingsImpl_Factory(preferences).get(), workManagerHolder) },
            PlayIntegrityRepoImpl_Factory.create(PlayServicesAvailabilityChecker_Factory.create(context), remoteDataSource, storage),
        ).get()

        assertEquals(RequestResult.Success(Unit), interactor.launchFullProcess())

        // WorkManager's serial task queue answers this only after the interactor's enqueue has run
        val workManager = workManagerHolder.getOrInitializeWorkManager() as WorkManagerImpl
        workManager.getWorkInfosForUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG").get()
        val workSpecs = workManager.workDatabase.workSpecDao()
        val specs = background.submit<List<WorkSpec>> {
            workSpecs.getWorkSpecIdAndStatesForName("PLAY_INTEGRITY_ATTESTATION_WORK_TAG").map { workSpecs.getWorkSpec(it.id)!! }
        }.get()
        assertEquals(
            setOf(PlayIntegrityRetryTokenRequestWorker::class.java.name, PlayIntegrityRetrySendResultsWorker::class.java.name),
            specs.map { it.workerClassName }.toSet(),
        )
        assertEquals(listOf("session-7", "session-7"), specs.map { it.input.getString("EXTRA_SESSION_ID") })
        assertEquals("RETRY_SCHEDULED", storage.get().sharedPreferences.getString("PLAY_INTEGRITY_STATUS_KEY", null))
        assertEquals("No", (analytics.data.attributes.getValue("PlayIntegrityCheck") as PropertyValue).actualValue)
    }
}
