package co.fentetia.support.navigator

import co.fentetia.atlas.android.core.chat.SupportReason
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl
import co.fentetia.support.reasoncriteria.SupportReasonCriteria
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl

import zendesk.support.request.RequestActivity

/**
 * Every default method casts this to HelpCenterNavigatorImpl, so any other implementation throws
 * ClassCastException when one of them is called.
 */
interface HelpCenterNavigator {

  fun openHelpCenter(supportReason: SupportReason? = null, showRequests: Boolean = false) {
    val navigator = this as HelpCenterNavigatorImpl
    val configuration = navigator.buildRequestConfiguration(criteria = supportReason, url = null)
    navigator.supportCenterLauncher.launch(configuration, showRequests)
  }

  /** [openHelpCenter] for the older screens' support reasons, which are criteria of their own enum. */
  fun openSupport(reason: SupportReasonCriteria? = null) {
    val navigator = this as HelpCenterNavigatorImpl
    navigator.supportCenterLauncher.launch(navigator.buildRequestConfiguration(criteria = reason, url = null), false)
  }

  /** The older screens' chat: the help center with its requests (the app's support chat), under their names. */
  fun openChat() = openSupport()

  fun openChatWithReason(reason: SupportReasonCriteria) = openSupport(reason)

  fun openUrl(url: String) {
    val navigator = this as HelpCenterNavigatorImpl
    // The url replaces the configured help center URL, and the one-argument launch keeps the
    // request list hidden.
    val configuration = navigator.buildRequestConfiguration(url = url, criteria = null)
    navigator.supportCenterLauncher.launch(configuration)
  }

  fun showRequestList() {
    val navigator = this as HelpCenterNavigatorImpl
    val configuration = navigator.buildRequestConfiguration(criteria = null, url = null)
    // This also requires the launcher to be a SupportCenterLauncherImpl, because its activity and
    // request configuration builder are read directly.
    val supportCenterLauncher = navigator.supportCenterLauncher as SupportCenterLauncherImpl

    // Skips launch() and opens RequestActivity itself, so any extra handling inside launch() does
    // not run on this path.
    RequestActivity.builder()
      .show(supportCenterLauncher.activity, supportCenterLauncher.buildRequestConfiguration(configuration))
  }
}
