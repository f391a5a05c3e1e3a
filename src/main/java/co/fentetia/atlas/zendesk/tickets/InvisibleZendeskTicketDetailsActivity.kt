/*
 * Opens the Zendesk RequestActivity for the request ID in the "support_requestId" extra and then
 * finishes at once. The host Activity does not come from this class. It casts the injected
 * HelpCenterNavigator to HelpCenterNavigatorImpl and that object's supportCenterLauncher to
 * SupportCenterLauncherImpl, then reads the launcher's activity.
 */
package co.fentetia.atlas.zendesk.tickets

import android.os.Bundle
import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import javax.inject.Inject
import ms.a_2
import zendesk.support.request.RequestActivity

class InvisibleZendeskTicketDetailsActivity : InvisibleActivity() {

    @Inject
    lateinit var helpCenterNavigator: a_2<HelpCenterNavigator>

    override fun onCreate(savedInstanceState: Bundle?) {
        ZendeskActivitiesComponent.create(activity = this).openTicketDetails(activity = this)
        super.onCreate(savedInstanceState)

        // A missing extra throws IllegalArgumentException here, before any navigation starts.
        val requestId = intent.getStringExtra("support_requestId")
            ?: throw IllegalArgumentException("requestId cannot be null")
        // Both are plain as casts, so a different HelpCenterNavigator or launcher implementation
        // throws ClassCastException.
        val supportCenterLauncher = helpCenterNavigator.get() as HelpCenterNavigatorImpl
        val launcher = supportCenterLauncher.supportCenterLauncher as SupportCenterLauncherImpl
        // Starts RequestActivity from the launcher's activity, not from this activity, which
        // finishes immediately afterwards.
        RequestActivity.builder().withRequestId(requestId).show(launcher.activity)

        finish()
    }

    companion object
}
