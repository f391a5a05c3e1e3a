/*
 * Amplitude logger for the plan confirmation screen, bound at activity scope. Its default builder
 * registers the screen-viewed and add-to-calendar-clicked event names, and it adds nothing beyond
 * AmplitudeAnalytics.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, PlanConfirmedAnalytics::class)
class PlanConfirmedAnalyticsImpl(
  builder: AnalyticsDataBuilder.() -> Unit = {
    addEvent("payment_plan_details_confirmation_screen_viewed")
    addEvent("add_to_calendar_clicked")
  }
) : PlanConfirmedAnalytics,
  AmplitudeAnalytics(builder)
