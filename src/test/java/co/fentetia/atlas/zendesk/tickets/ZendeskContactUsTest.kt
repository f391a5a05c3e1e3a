package co.fentetia.atlas.zendesk.tickets

import android.content.Intent
import co.fentetia.atlas.android.core.chat.SupportReason
import co.fentetia.global.UniversalApplication
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner

/**
 * Contact us: the invisible entry gets its help center navigator from the app graph, opens the web
 * help center with a request about the reason it was given, and closes itself.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class ZendeskContactUsTest {

    @Test
    fun `contact us opens the web help center with the reason's request and closes`() {
        val intent = Intent().putExtra("support_reason", SupportReason.REPAYMENT)
        val controller = Robolectric.buildActivity(InvisibleZendeskContactUsActivity::class.java, intent).create()
        val activity = controller.get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebHelpCenterActivity::class.java.name, next.component!!.className)
        assertEquals("https://help.example/hc/es-mx", next.getStringExtra("url"))
        val config = next.getSerializableExtra("config") as SupportRequestConfiguration
        assertEquals(activity.getString(SupportReason.REPAYMENT.getTagResId()), config.tag)
        assertEquals("Atlas", config.platformTag)
        assertTrue(activity.isFinishing)
    }
}
