/*
 * Injects CommonExitDialogFragment by setting its confirmExitDialogAnalytics to a new
 * ConfirmExitDialogAnalyticsImpl on every inject call. The component itself holds no state between
 * calls.
 */
package co.fentetia.atlas.dagger

import co.fentetia.views.analytics.ConfirmExitDialogAnalyticsImpl
import co.fentetia.views.dagger.CommonExitDialogComponent
import co.fentetia.views.dialogue.CommonExitDialogFragment

internal class DaggerAppInitializerComponentCommonExitDialogComponentImpl :
    CommonExitDialogComponent {
  override fun inject(fragment: CommonExitDialogFragment) {
    fragment.confirmExitDialogAnalytics = ConfirmExitDialogAnalyticsImpl()
  }
}
