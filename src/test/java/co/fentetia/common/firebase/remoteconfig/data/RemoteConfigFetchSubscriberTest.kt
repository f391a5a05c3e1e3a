package co.fentetia.common.firebase.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.startTestFirebaseApp
import standin.server.idleMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchSubscriberTest {

    private val remoteConfig by lazy { RxFirebaseRemoteConfig(FirebaseRemoteConfig.getInstance()) }

    @Before
    fun setUp() = startTestFirebaseApp()

    @Test
    fun `the bundled defaults are loaded before the fetch, which fails with no config server here`() {
        val fetch = Completable.create(RemoteConfigFetchSubscriber(R.xml.remote_config_defaults, remoteConfig)).test()
        // The task's listeners run on the main thread.
        idleMainLooperUntil { fetch.errorCount() > 0 }
        fetch.assertError(Exception::class.java)

        val config = remoteConfig.config
        assertEquals("[]", config.getString("blacklisted_versions"))
        assertEquals(false, config.getBoolean("ignore_active_loans"))
        assertEquals(0L, config.getLong("minimum_version"))
        assertTrue(config.getAll().keys.containsAll(listOf("minimum_version", "blacklisted_versions", "ignore_active_loans")))
    }
}
