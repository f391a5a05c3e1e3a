package co.fentetia.referrals.presentation.mvp

import android.content.ClipboardManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The referral screen inside the app: the app graph's referral component injects it, and it shows
 * the signed-in person's referral code that the server gives, which its copy button puts on the
 * clipboard, and the country's invite to share it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ReferralActivityFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the referral screen shows the person's referral code and copies it`() {
        server.signedUpServices(app)
        val code = "REF${SecuritySettingsImpl(SecurePreferences(app)).personId}"

        val screen = Robolectric.buildActivity(ReferralActivity::class.java, ReferralActivity.createIntent(app)).setup().get()
        val codeText = screen.requireViewById<TextView>(R.id.referral_code_text)
        idleMainLooperUntil { codeText.text.isNotEmpty() }
        assertEquals(code, codeText.text.toString())
        // The whole state is shown, down to the sticky invite button that shares to WhatsApp, with its logo.
        val invite = screen.requireViewById<TextView>(R.id.sticky_invite_button)
        assertEquals(screen.getString(R.string.referral_primary_share_button, screen.getString(R.string.referral_share_app_whatsapp)), invite.text.toString())
        assertNotNull(invite.compoundDrawablesRelative[0])

        screen.requireViewById<TextView>(R.id.copy_code_button).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
