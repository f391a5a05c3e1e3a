package co.fentetia.wallet.apply

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The card's learn-more screen (MX), injected from the app graph (no screen in the build opens it yet): continue opens
 * the application's address form, and the form's OK ends the screen with an OK result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletLearnMoreMxFromAppGraphTest {

    @Test
    fun `continue opens the address form and the finished application ends the screen with OK`() {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        // The screen is internal to the app's module: it is opened by its name.
        val screen = "co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityMx"
        @Suppress("UNCHECKED_CAST")
        val learnMore = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, Intent().setClassName(app, screen)).setup().get()
        learnMore.requireViewById<View>(R.id.continue_button).performClick()
        val toForm = shadowOf(learnMore).nextStartedActivityForResult
        assertEquals(EnterAddressActivity::class.java.name, toForm.intent.component!!.className)

        shadowOf(learnMore).receiveResult(toForm.intent, Activity.RESULT_OK, null)
        assertTrue(learnMore.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(learnMore).resultCode)
    }
}
