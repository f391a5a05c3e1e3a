/*
 * Injects an ErrorActivity. The component keeps one logout-performer provider built from the
 * activity passed at creation, and injectErrorActivity fills the activity's locale manager, logout
 * performer and two error analytics fields.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.dagger.ErrorActivityComponent
import co.fentetia.atlas.android.core.exception.ErrorActivity
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorAmplitudeAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorBrazeAnalytics
import ns.e_2
import ns.i_2
import layout.LayoutUtils2

internal class `DaggerAppInitializerComponent$ErrorActivityComponent_9a964ae2Impl`(
  val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  activity: ErrorActivity
) : ErrorActivityComponent {
  /**
   * This is built once per component from the creation-time activity, not from the activity later
   * passed to injectErrorActivity.
   */
  @Suppress("UNCHECKED_CAST")
  val provideLogoutPerformerProvider: i_2<LogoutPerformer> =
      LayoutUtils2.provideLogoutPerformer(e_2.a(activity)) as i_2<LogoutPerformer>

  override fun injectErrorActivity(activity: ErrorActivity) {
    DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity,
        appInitializerComponent.localeManagerProvider.get())
    SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity,
        provideLogoutPerformerProvider.get())
    // The Braze analytics wraps a value read from the parent's provider on each injection; the
    // Amplitude analytics just below needs no arguments.
    activity.oopsErrorBrazeAnalytics =
        OopsErrorBrazeAnalytics(appInitializerComponent.providesBrazeProvider.get())
    activity.oopsErrorAmplitudeAnalytics = OopsErrorAmplitudeAnalytics()
  }
}
