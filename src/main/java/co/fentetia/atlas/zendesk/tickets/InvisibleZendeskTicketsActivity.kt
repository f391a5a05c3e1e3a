/*
 * Has no visible screen. It injects itself through ZendeskActivitiesComponent's openTickets,
 * passes any SupportReason in the "support_reason" extra to the HelpCenterNavigator's
 * openHelpCenter and finishes right away.
 */
package co.fentetia.atlas.zendesk.tickets

import android.os.Bundle
import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.android.core.chat.SupportReason
import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject
import ms.a_2

class InvisibleZendeskTicketsActivity : InvisibleActivity() {

    @Inject
    lateinit var helpCenterNavigator: a_2<HelpCenterNavigator>

    override fun onCreate(savedInstanceState: Bundle?) {
        ZendeskActivitiesComponent.create(activity = this).openTickets(activity = this)
        super.onCreate(savedInstanceState)

        // A missing extra or one of another type becomes null through as?, and openHelpCenter
        // still gets called with it.
        val supportReason = intent.getSerializableExtra("support_reason") as? SupportReason
        helpCenterNavigator.get().openHelpCenter(supportReason)

        finish()
    }

    companion object
}
