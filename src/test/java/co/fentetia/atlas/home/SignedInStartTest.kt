package co.fentetia.atlas.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.atlas.home.cardslist.presentation.BaseHomeCardsListViewModel
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment
import co.fentetia.atlas.home.cardslist.presentation.model.BrazeBannerCardsModel
import co.fentetia.atlas.home.cardslist.presentation.model.ContactCustomerSupportCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.InviteCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.TopUpCardModel
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.global.switchover.launch.UniversalLauncherActivity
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * A returning user's start on the app graph against the stand-in server: the log-in with the PIN, the
 * permissions granted, then the launcher's MainActivity routes to home, whose cards list fills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SignedInStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /** Frames come as time passes (the log-in's loading indicator animates for ever): lets time pass until [done]. */
    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun AuthActivity.enterPin(pin: String) {
        fun screen() = semanticsNodes(supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView())
        screen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen().first { app.getString(R.string.auth_enter_pin_cta) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun `after the log-in and the permissions the start opens home with its cards`() {
        ShadowChoreographer.setPaused(true)
        TalaAmplitudeClient.instance = TalaAmplitudeClient(app, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
        // Signed up on this device with PIN 1357, then logged out: the number is kept, the session is not.
        val services = server.signedUpServices(app, "+525512345678")
        val preferences = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).preferences
        runBlocking { assertTrue(authRepo(app, services).setPin(preferences.getLong("personID", 0).toString(), "1357") is RequestResult.Success) }
        preferences.edit().putString("session_id", "").commit()
        SecurePreferences(app).edit().clear().putString("phone", "5512345678").putBoolean("first_successful_auth_status", true).commit()
        startTestFirebaseApp()

        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { auth.supportFragmentManager.findFragmentById(R.id.fragment_container) is PinFragment }
        auth.enterPin("1357")
        passTimeUntil { shadowOf(auth).peekNextStartedActivity() != null }

        // The permissions screen: the user allows, and grants what the system then asks for.
        val permissionsIntent = shadowOf(auth).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, permissionsIntent.component!!.className)
        val permissions = Robolectric.buildActivity(PermissionsActivity::class.java, permissionsIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        permissions.findViewById<View>(R.id.allow_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(permissions).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size))
        ReflectionHelpers.callInstanceMethod<Unit>(permissions, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
        shadowOf(app).clearNextStartedActivities()
        passTimeUntil { permissions.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).resultCode)
        shadowOf(auth).receiveResult(permissionsIntent, shadowOf(permissions).resultCode, null)

        // The launch intent leads through MainActivity, which finds the session and the permissions, to home.
        val opened = mutableListOf<Activity>()
        var intent = shadowOf(auth).nextStartedActivity
        while (opened.size < 4 && opened.lastOrNull() !is HomeActivity) {
            @Suppress("UNCHECKED_CAST")
            opened += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
            passTimeUntil { shadowOf(app).peekNextStartedActivity() != null || opened.last() is HomeActivity }
            intent = shadowOf(app).nextStartedActivity
        }
        assertEquals(listOf(UniversalLauncherActivity::class.java, MainActivity::class.java, HomeActivity::class.java), opened.map { it.javaClass })

        // Home's tab lists the cards that the server's data gives this user: the line of credit, the top-up offer (inactive
        // without a paid-out loan) and the invite, then the banners and help. (The line's card view waits on its
        // component, not in the root yet.)
        val home = opened.last() as HomeActivity
        val tabs = home.supportFragmentManager.findFragmentById(R.id.root_container)!!
        val homeTab = tabs.childFragmentManager.findFragmentById(R.id.tabs_container)!!
        val list = homeTab.childFragmentManager.findFragmentById(R.id.home_tab_content) as HomeCardsListFragment
        val cards = ViewModelProvider(list.viewModelStore, object : ViewModelProvider.Factory {})[BaseHomeCardsListViewModel::class.java].dismissEvents
        passTimeUntil { cards.value != null }
        val line = (cards.value!![0] as LpsCardModel).data
        assertEquals(server.auth.sessionUser(preferences.getString("session_id", null)), line.userId)
        assertEquals(5000.0, line.creditLimit.majorUnitAmount, 0.0)
        assertEquals(300.0, ((cards.value!![1] as TopUpCardModel).topUpCardUiState as TopUpCardUiState.EligibleButInactive).offerAmount.majorUnitAmount, 0.0)
        assertEquals(100.0, (cards.value!![2] as InviteCardModel).inviteCardInfo.maxRewardAmount!!.majorUnitAmount, 0.0)
        assertEquals(listOf(BrazeBannerCardsModel, ContactCustomerSupportCardModel), cards.value!!.drop(3))
    }
}
