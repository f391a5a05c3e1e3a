package co.fentetia.wallet.apply

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedActivity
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
 * The card application's submitted screen, injected from the app graph (nothing in the build opens the application
 * flow yet): its button ends it with an OK result for the flow that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ApplicationSubmittedFromAppGraphTest {

    @Test
    fun `the submitted application's button closes it with an OK result`() {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        val screen = Robolectric.buildActivity(ApplicationSubmittedActivity::class.java, ApplicationSubmittedActivity.createIntent(app)).setup().get()
        screen.findViewById<View>(R.id.back_button)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
