package co.fentetia.common.firebase.remoteconfig.data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchSubscriberTest {

    private val remoteConfig = RxFirebaseRemoteConfig(FirebaseRemoteConfig.getInstance())

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
            )
        }
    }

    @Test
    fun `the fetch loads the bundled defaults before it completes`() {
        val fetch = Completable.create(RemoteConfigFetchSubscriber(R.xml.remote_config_defaults, remoteConfig)).test()
        // The task's listeners run on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        fetch.assertComplete()

        val config = remoteConfig.config
        assertEquals("[]", config.getString("blacklisted_versions"))
        assertEquals(false, config.getBoolean("ignore_active_loans"))
        assertEquals(0L, config.getLong("minimum_version"))
        assertTrue(config.getAll().keys.containsAll(listOf("minimum_version", "blacklisted_versions", "ignore_active_loans")))
    }
}
