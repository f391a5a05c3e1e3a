package co.fentetia.atlas.sardine.presentation

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.monitor.lifecycle.SardineSdk2
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.sardine.analytics.SardineInitializerAmplitudeAnalyticsImpl
import co.fentetia.atlas.sardine.dagger.SardineServiceModule
import co.fentetia.atlas.sardine.dagger.SardineServiceModule_ProvideSardineServiceFactory
import co.fentetia.atlas.sardine.data.SardineKeyLocalDataSourceImpl
import co.fentetia.atlas.sardine.data.SardineKeyRemoteDataSourceImpl
import co.fentetia.atlas.sardine.data.SardineRepoImpl
import co.fentetia.atlas.sardine.data.SardineSdkImpl
import co.fentetia.atlas.sardine.data.SardineSessionKeyExpiryCheckerImpl
import co.fentetia.atlas.sardine.domain.IsSardineEnabledUseCaseImpl
import co.fentetia.atlas.sardine.domain.SardineMode
import co.fentetia.atlas.sardine.domain.config.SardineDomainConfig
import co.fentetia.atlas.sardine.domain.mappers.SessionKeyMapper
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.awaitDone
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.onlineServices

/** The app start's Sardine initializer: its flags, a session key from the server, then the SDK. */
@RunWith(RobolectricTestRunner::class)
class SardineInitializerImplTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    init {
        startTestFirebaseApp()
    }
    private val server = StandInServer().start()

    // The initializer waits until the device is online.
    private val api = SardineServiceModule_ProvideSardineServiceFactory.provideSardineService(SardineServiceModule(), server.onlineServices(application))
    private val localDataSource = SardineKeyLocalDataSourceImpl(
        application.getSharedPreferences("sardine_test", Context.MODE_PRIVATE),
        SecuritySettingsLegacy.getInstance(application)
    )
    private val repo = SardineRepoImpl(
        SardineKeyRemoteDataSourceImpl(api, Dispatchers.Unconfined, "android-id-1"),
        localDataSource,
        SessionKeyMapper(),
        Dispatchers.Unconfined,
        FirebaseRemoteConfig.getInstance(),
        localDataSource,
        SardineSessionKeyExpiryCheckerImpl(),
        SystemClockWrapperImpl(),
    )
    private val initializer = SardineInitializerImpl(
        application,
        Dispatchers.Unconfined,
        IsSardineEnabledUseCaseImpl(repo),
        repo,
        repo,
        SardineSdkImpl(),
        SardineMode.PRODUCTION,
        SardineInitializerAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
        SardineDomainConfig.defaultConfig,
        ConnectivityObserverImpl(application),
    )

    @After
    fun stop() = server.close()

    /** The session id that log-in stores; the session-key request is only sent with one. */
    private fun storeSession(sessionId: String) =
        (SecuritySettingsLegacy.getInstance(application) as SecuritySettingsImpl).preferences.edit()
            .putString("session_id", sessionId).commit()

    private fun flags(enabled: Boolean) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isSardineEnabled" to enabled, "sardineClientId" to "client-1")).awaitDone()

    // The SDK's state lives for the whole process, so the branches run in this one test, those
    // that leave it off first.
    @Test
    fun `the SDK starts only when its flag is on and a session gets a key, with the client id and that key`() = runBlocking {
        storeSession("")
        flags(enabled = false)
        initializer.initialize()
        assertFalse(initializer.isInitialized())

        flags(enabled = true)
        initializer.initialize()
        assertFalse(initializer.isInitialized())

        storeSession("session-1")
        initializer.initialize()

        assertTrue(initializer.isInitialized())
        val options = SardineSdk2.options!!
        assertEquals("client-1", options.clientId)
        assertEquals(server.auth.sardineKey("android-id-1"), options.sessionKey)
        assertEquals("sardine-api.service.example", options.apiSubDomain)
    }
}
