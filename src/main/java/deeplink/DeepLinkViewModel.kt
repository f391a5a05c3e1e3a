/*
 * Handles a deep link tap by logging an analytics event with the URI, then launching
 * DeepLinkActivity with that URI as intent data. It takes the activity from the navigator and,
 * after starting it, fires a navigation event with no payload.
 */
package deeplink

import analytics.DeepLinkAnalytics
import android.content.Intent
import android.net.Uri
import co.fentetia.atlas.deeplink.DeepLinkActivity
import co.fentetia.atlas.deeplink.DeepLinkNavigatorImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.navigation.presentation.DeepLinkNavigator

class DeepLinkViewModel(
  private val navigator: DeepLinkNavigator,
  private val analytics: DeepLinkAnalytics
) : DeepLinkViewModelBase() {
  override val navigationEvent = SingleLiveEvent<Nothing>()

  override fun openDeepLink(uri: Uri) {
    analytics.assignEventProperty("deeplink_clicked", "uri", uri.toString())
    analytics.trackEvent("deeplink_clicked")
    // Requires the navigator to be a DeepLinkNavigatorImpl; any other implementation throws
    // ClassCastException here.
    val activity = (navigator as DeepLinkNavigatorImpl).activity
    val intent = Intent(activity, DeepLinkActivity::class.java)
    intent.data = uri
    activity.startActivity(intent)
    navigationEvent.call()
  }
}
