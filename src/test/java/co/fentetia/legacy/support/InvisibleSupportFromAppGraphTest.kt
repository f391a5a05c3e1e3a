package co.fentetia.legacy.support

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.legacy.InvisibleZendeskTicketsActivity
import co.fentetia.legacy.chat.SupportReason
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/** The older invisible support screen, injected by the app graph: it opens the app's help center for its reason and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InvisibleSupportFromAppGraphTest {

    @Test
    fun `the screen opens support for the repayment reason and closes`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val screen = Robolectric.buildActivity(InvisibleZendeskTicketsActivity::class.java,
            InvisibleZendeskTicketsActivity.createIntent(context, SupportReason.REPAYMENT)).create().get()

        assertEquals(WebHelpCenterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
