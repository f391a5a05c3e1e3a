package co.fentetia.atlas.status.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.ecp.experiencecontrolplatform.EcpInitializerConfig
import co.fentetia.ecp.experiencecontrolplatform.EcpSplitInitializer
import co.fentetia.ecp.experiencecontrolplatform.TalaSplitClient
import co.fentetia.utilities.encryption.Salt
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.idleMainLooperUntil

/**
 * The status screen on the app graph: with the signed-in person's Split client in the status experiment's
 * design group (the local split file), it shows the tier that the loan limit it is opened with reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalaStatusActivityTest.App::class)
class TalaStatusActivityTest {

    /** Owns the app's graph, as the application does when the app runs. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy { AppInitializerComponent.create(this) }
    }

    @After
    fun forget() {
        TalaSplitClient.client?.destroy()
        TalaSplitClient.client = null
    }

    @Test
    fun `the screen shows the tier of the loan limit it is opened with and lists every tier`() {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        val context = ApplicationProvider.getApplicationContext<App>()
        val security = SecuritySettingsImpl(context.getSharedPreferences("security", Context.MODE_PRIVATE).also { it.edit().putLong("personID", 42).commit() })
        EcpSplitInitializer(context, security, EcpInitializerConfig("localhost")).initializeSplitClient()
        idleMainLooperUntil { TalaSplitClient.client!!.isReady }

        val intent = Intent(context, TalaStatusActivity::class.java)
            .putExtra("EXTRA_LOAN_LIMIT", Money(Decimal.fromInt(2500), CURRENCY_MX))
        val screen = Robolectric.buildActivity(TalaStatusActivity::class.java, intent).setup().get()

        assertEquals(context.getString(R.string.profile_status_gold), screen.binding.tvScoreTier.text.toString())
        assertEquals(context.getString(R.string.status_tier_gold_header), screen.binding.tvScoreMessage.text.toString())
        assertEquals(StatusTier.entries.size, screen.binding.rvScore.adapter!!.itemCount)
    }
}
