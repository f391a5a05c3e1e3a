package co.fentetia.atlas.deeplink.welcomedialog

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.navigation.DeepLinkWelcomeNavigatorImpl
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The welcome of a user who came through a referral's deep link, as the home's loan card opens it: the dialog is built
 * from the app graph, shows once, and its button goes on with the card's action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DeepLinkWelcomeDialogFromAppGraphTest {

    @Test
    fun `a referred user's welcome shows once and its button goes on with the card's action`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        val preferences = activity.getSharedPreferences("referrer", Context.MODE_PRIVATE)
        preferences.edit().putLong("referrerPersonID", 42L).apply()
        val navigator = DeepLinkWelcomeNavigatorImpl(activity, true, TalaReferrerLocalStorageImpl(preferences, PromoCodeLocalStorageImpl(preferences)))
        var applied = 0

        navigator.showWelcomeDialog { applied++ }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DeepLinkWelcomeDialog") as DeepLinkWelcomeDialog
        dialog.requireView().requireViewById<View>(R.id.referralWelcomeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, applied)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DeepLinkWelcomeDialog"))

        navigator.showWelcomeDialog { applied++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("DeepLinkWelcomeDialog"))
        assertTrue(preferences.getBoolean("user_entered_via_deep_link", false))
    }
}
