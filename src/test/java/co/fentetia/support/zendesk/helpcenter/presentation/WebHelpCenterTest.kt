package co.fentetia.support.zendesk.helpcenter.presentation

import android.app.Activity
import android.content.Intent
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.helpcenter.presentation.analytics.HelpCenterBrazeAnalytics
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory
import co.fentetia.support.zendesk.tickets.data.sdk.ZendeskSupportRequestDataSourceImpl
import co.fentetia.support.zendesk.tickets.domain.GetUnreadTicketsUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.requestlist.RequestListActivity

@RunWith(RobolectricTestRunner::class)
class WebHelpCenterTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val launcher = SupportCenterLauncherImpl(activity, RequestActivityUiConfigFactory(StringResourceResolver(activity)))
    private val tracker = object : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private fun configuration(helpCenterUri: String?) = SupportRequestConfiguration(
        subject = "Loan", tag = "LOANS", mnoCodeTag = "MX123", countryTag = "MX", platformTag = "Atlas",
        helpCenterUri = helpCenterUri, flavorEnvironment = "",
    )

    private fun viewModel(config: SupportRequestConfiguration) = WebHelpCenterViewModelImpl(
        config, launcher, GetUnreadTicketsUseCaseImpl(ZendeskSupportRequestDataSourceImpl()), HelpCenterBrazeAnalytics(tracker),
    )

    @Test
    fun `the launcher opens the web help center at the configured address, and the ticket list without one`() {
        launcher.launch(configuration("https://help.example/hc/es-mx"), false)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebHelpCenterActivity::class.java.name, web.component!!.className)
        assertEquals("https://help.example/hc/es-mx", web.getStringExtra("url"))

        launcher.launch(configuration(null), false)
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(RequestListActivity::class.java.name, list.component!!.className)
    }

    @Test
    fun `help center pages stay in the web view, other links open outside it`() {
        val viewModel = viewModel(configuration("https://help.example/hc/es-mx"))

        assertFalse(viewModel.handleUrl("https://help.example/hc/es-mx/articles/42"))
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(viewModel.handleUrl("mailto:ayuda@example.com"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("mailto:ayuda@example.com", started.dataString)
    }

    @Test
    fun `my tickets opens the list of the user's tickets`() {
        viewModel(configuration("https://help.example/hc/es-mx")).openMyTickets()

        val list = shadowOf(activity).nextStartedActivity
        assertEquals(RequestListActivity::class.java.name, list.component!!.className)
        // The tickets carry the request's tags, lowercased, with the empty environment tag kept.
        assertEquals(listOf("mx", "loans", "atlas", "mx123", ""), list.getStringArrayListExtra(RequestListActivity.EXTRA_TAGS))
    }
}
