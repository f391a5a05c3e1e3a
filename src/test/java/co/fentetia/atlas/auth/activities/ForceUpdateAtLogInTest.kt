package co.fentetia.atlas.auth.activities

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.Duration
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * Force update at log-in: the server no longer serves this version of the app, so the credit-line sync that follows
 * the right PIN is refused and the log-in sends the user to the upgrade screen instead of going on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class ForceUpdateAtLogInTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `a right PIN on a version the server no longer serves opens the upgrade screen`() {
        ShadowChoreographer.setPaused(true)
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
        val services = server.signedUpServices(context, "+525512345678")
        val preferences = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
        runBlocking { assertTrue(authRepo(context, services).setPin(preferences.getLong("personID", 0).toString(), "1357") is RequestResult.Success) }
        preferences.edit().putString("session_id", "").commit()
        SecurePreferences(context).edit().clear().putString("phone", "5512345678").putBoolean("first_successful_auth_status", true).commit()
        server.minimumVersionCode = AppVersionStorage(context).getVersionCode() + 1

        startTestFirebaseApp()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PinFragment }
        val pinScreen = { semanticsNodes(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()) }
        pinScreen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1357"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pinScreen().first { context.getString(R.string.auth_enter_pin_cta) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

        passTimeUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsUpgradeRequiredActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
