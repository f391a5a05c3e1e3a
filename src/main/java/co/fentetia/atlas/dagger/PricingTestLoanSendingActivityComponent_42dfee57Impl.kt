/*
 * Builds the object graph for one PricingTestLoanSendingActivity and injects its fields.
 * Construction creates activity-backed providers for the logout performer and the invisible
 * contact-us launcher. inject then sets session-tracking features, a cashout date-time formatter
 * and the launcher on the target, pulling locale, session and time-zone data from the app
 * component.
 */
package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityComponent
import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityModule
import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityModule_ProvideInvisibleZendeskContactUsLauncherFactory
import co.fentetia.atlas.cashout.loansending.pricingtest.PricingTestLoanSendingActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsLauncher
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import java.util.TimeZone
import android.app.Activity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import ns.e_2
import ns.ScopedProvider
import org.joda.time.DateTimeZone

internal class PricingTestLoanSendingActivityComponent_42dfee57Impl(
    val appComponent: AppInitializerComponentImpl,
    pricingTestLoanSendingActivityModule: PricingTestLoanSendingActivityModule,
    val activity: PricingTestLoanSendingActivity
) : PricingTestLoanSendingActivityComponent {
  /**
   * Shared by both providers below, so each of them is built on the activity given to the
   * constructor.
   */
  val activityProvider = e_2.a<Activity>(activity)

  /**
   * Not wrapped in ScopedProvider, unlike the launcher provider below.
   */
  val provideLogoutPerformerProvider = LogoutPerformerImpl_Factory(activityProvider)

  val provideInvisibleZendeskContactUsLauncherProvider = ScopedProvider.provider(
      PricingTestLoanSendingActivityModule_ProvideInvisibleZendeskContactUsLauncherFactory(pricingTestLoanSendingActivityModule, activityProvider))

  /**
   * The instance that the helper returns is discarded here.
   */
  override fun inject(activity: PricingTestLoanSendingActivity) {
    injectPricingTestLoanSendingActivity(activity)
  }

  /**
   * Each cast below throws ClassCastException if its provider yields a value of another type.
   */
  private fun injectPricingTestLoanSendingActivity(instance: PricingTestLoanSendingActivity):
      PricingTestLoanSendingActivity {
    val manager = appComponent.localeManagerFactory.get() as LocaleManager
    // The locale feature is bound to the component's own activity.
    val feature = ApplyLocaleActivityFeature(activity, manager)
    val tracker: SessionTrackerImpl = appComponent.sessionTracker()
    val performer = provideLogoutPerformerProvider.get() as LogoutPerformer
    // The listener pairs the tracker with the logout performer and is bundled with the locale
    // feature into a single field.
    val listener = SessionTrackingActivityStatesListener(tracker, performer)
    instance.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(feature, listener)
    val module: AppInitializerModule = appComponent.appInitializerModule
    val context: Context = module.context
    // Both zones come from the same context and countryTimeZone value, so the formatter receives
    // the java.util form and the Joda form together.
    val zone: TimeZone = TimeZoneModule.provideTimeZone(context, appComponent.androidCoreDomainConfig().countryTimeZone)
    val dateTimeZone: DateTimeZone = TimeZoneModule.provideDateTimeZone(module.context, appComponent.androidCoreDomainConfig().countryTimeZone)
    instance.cashoutDateTimeFormatter = CashoutDateTimeFormatter(context, zone, dateTimeZone)
    // Read through the scoped provider and assigned last, after the formatter.
    val launcher = provideInvisibleZendeskContactUsLauncherProvider.get() as InvisibleZendeskContactUsLauncher
    instance.zendeskLauncher = launcher
    return instance
  }
}
