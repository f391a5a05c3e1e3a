/*
 * Declares a Dagger subcomponent in the activity scope, which Anvil adds to the app-scoped graph,
 * for injecting the three invisible Zendesk activities. The app scope exposes the subcomponent's
 * factory through ParentBindings. The companion create finds those bindings from the activity and
 * builds a component bound to that activity.
 */
package co.fentetia.atlas.zendesk.dagger.screencomponents

import co.fentetia.atlas.android.core.activities.InvisibleActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskTicketDetailsActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskTicketsActivity
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(scope = ActivityScope::class, parentScope = AppScope::class)
interface ZendeskActivitiesComponent {

  /**
   * Contributed to the app scope so that the parent graph exposes this subcomponent's factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun zendeskActivitiesComponentFactory(): Factory
  }

  /**
   * Each of these methods takes one activity and returns nothing, so Dagger treats it as a request
   * to inject that activity's members.
   */
  fun openContactUs(activity: InvisibleZendeskContactUsActivity)

  fun openTickets(activity: InvisibleZendeskTicketsActivity)

  fun openTicketDetails(activity: InvisibleZendeskTicketDetailsActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // The activity is bound as an instance, so bindings in this scope can ask for
    // InvisibleActivity.
    fun create(@BindsInstance activity: InvisibleActivity): ZendeskActivitiesComponent
  }

  companion object {
    fun create(activity: InvisibleActivity): ZendeskActivitiesComponent {
      return activity.findBindings<ParentBindings>().zendeskActivitiesComponentFactory().create(activity)
    }
  }
}
