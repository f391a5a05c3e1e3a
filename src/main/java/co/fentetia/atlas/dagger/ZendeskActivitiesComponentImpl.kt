/*
 * Holds the providers that ZendeskActivitiesComponentFactory fills in, and injects the help center
 * navigator into the three invisible Zendesk ticket activities. Every field is lateinit, so
 * create() must assign them before any open method runs. Each open method wraps the
 * helpCenterNavigator provider with ScopedProvider.lazy and sets the result on the activity. All
 * three activities therefore draw from the same component-level navigator provider.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskTicketDetailsActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskTicketsActivity
import co.fentetia.atlas.android.core.activities.InvisibleActivity
import ns.InstanceFactory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator
import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.Provider2
import ns.ScopedProvider

class ZendeskActivitiesComponentImpl : ZendeskActivitiesComponent {
    lateinit var activity: InstanceFactory<InvisibleActivity>

    lateinit var supportCenterLauncher: Provider2<SupportCenterLauncher>

    lateinit var channelConfigurator: Provider2<NotificationsChannelConfigurator>

    lateinit var idsStorage: ZendeskPushNotificationsIdsStorage_Factory

    /**
     * This is the only field the open methods read, and an UninitializedPropertyAccessException
     * follows if it is unset when one of them is called.
     */
    lateinit var helpCenterNavigator: Provider2<HelpCenterNavigator>

    /**
     * The parameter shadows the activity field, so the assignment targets the passed-in ticket
     * activity, not the component's InvisibleActivity.
     */
    override fun openContactUs(activity: InvisibleZendeskContactUsActivity) {
        activity.helpCenterNavigator = ScopedProvider.lazy(helpCenterNavigator)
    }

    override fun openTickets(activity: InvisibleZendeskTicketsActivity) {
        activity.helpCenterNavigator = ScopedProvider.lazy(helpCenterNavigator)
    }

    override fun openTicketDetails(activity: InvisibleZendeskTicketDetailsActivity) {
        activity.helpCenterNavigator = ScopedProvider.lazy(helpCenterNavigator)
    }
}
