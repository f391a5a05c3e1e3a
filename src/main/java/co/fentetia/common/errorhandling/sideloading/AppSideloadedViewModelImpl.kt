/*
 * Routes a Continue click to the Play Store navigator. Block tracking sends a fixed event name
 * straight to the static Amplitude client, with null as its properties.
 */
package co.fentetia.common.errorhandling.sideloading

import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.common.errorhandling.sideloading.analytics.MissingSplitsAnalytics
import co.fentetia.navigation.presentation.PlayStoreNavigator

internal class AppSideloadedViewModelImpl(
    private val navigator: PlayStoreNavigator,
    private val analytics: MissingSplitsAnalytics
) : AppSideloadedViewModel() {

  // Event handlers

  override fun onContinueClicked() {
    navigator.openPlayStore()
  }

  // Analytics

  override fun trackAppBlocked() {
    TalaAmplitudeClient.logEvent("App Blocked: App Bundle Failure", null)
  }

}
