package co.fentetia.referrals.presentation.mvp

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The referral screen's "my rewards" opens the stats screen, which shows the promoter's accepted
 * invitations and rewards as the server counts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ReferralStatsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `my rewards opens the stats of the person's accepted invitations`() {
        server.signedUpServices(app, LEAD)
        server.signedUpServices(app)
        val promoter = server.auth.openSession(PROMOTER)!!.first
        // The lead signed up with the promoter's code.
        val leadSession = server.auth.openSession(LEAD)!!.second
        OkHttpClient().newCall(
            Request.Builder().url(server.url + "promotions/user-referral-segments").header("X-Session-ID", leadSession)
                .post("""{"promoCode":"REF$promoter"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()

        val screen = Robolectric.buildActivity(ReferralActivity::class.java, ReferralActivity.createIntent(app)).setup().get()
        val codeText = screen.requireViewById<TextView>(R.id.referral_code_text)
        idleMainLooperUntil { codeText.text.isNotEmpty() }
        screen.requireViewById<View>(R.id.referrals_my_rewards_container).performClick()

        val opened = shadowOf(screen).nextStartedActivity
        val stats = Robolectric.buildActivity(ReferralStatsActivity::class.java, opened).setup().get()
        assertEquals("1", stats.requireViewById<TextView>(R.id.accepted_invitation_count).text.toString())
        assertTrue(stats.requireViewById<TextView>(R.id.earned_reward).text.contains("100"))
        assertTrue(stats.requireViewById<TextView>(R.id.current_balance).text.contains("100"))
    }

    private companion object {
        const val PROMOTER = "5512345678"
        const val LEAD = "5522222222"
    }
}
