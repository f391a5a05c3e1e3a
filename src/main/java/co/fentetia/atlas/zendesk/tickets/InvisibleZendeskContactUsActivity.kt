/*
 * Shows no screen of its own: it injects itself through ZendeskActivitiesComponent, reads an
 * optional SupportReason from the "support_reason" extra, hands it to the HelpCenterNavigator's
 * openHelpCenter and finishes within the same onCreate.
 */
package co.fentetia.atlas.zendesk.tickets

import android.os.Bundle
import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.android.core.chat.SupportReason
import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject
import ms.a_2

class InvisibleZendeskContactUsActivity : InvisibleActivity() {

    @Inject
    lateinit var helpCenterNavigator: a_2<HelpCenterNavigator>

    override fun onCreate(savedInstanceState: Bundle?) {
        ZendeskActivitiesComponent.create(activity = this).openContactUs(activity = this)
        super.onCreate(savedInstanceState)

        // A missing extra or one of another type becomes null through as?, and that null is still
        // passed on.
        val supportReason = intent.getSerializableExtra("support_reason") as? SupportReason
        helpCenterNavigator.get().openHelpCenter(supportReason)

        finish()
    }

    companion object
}
