/*
 * Tracks the Custom Tabs connection state for one activity and asks the browser to preload URLs
 * once a session exists. The connection wrapper moves Connecting to Initialized and then calls
 * mayLaunchUrl with warmUpUrls. In every other state, mayLaunchUrl returns without doing anything.
 */
package co.fentetia.customtabs

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession
import co.fentetia.navigation.presentation.WebViewNavigator

class CustomTabsManager(
  val activity: Activity,
  val packageNameResolver: CustomTabsPackageNameResolver,
  val webViewNavigator: WebViewNavigator
) : CustomTabsServiceConnectionCallback {

  /**
   * The connection wrapper replaces this on the UI thread when it connects and again when it
   * disconnects.
   */
  var state: CustomTabsState = CustomTabsState.Uninitialized()

  val warmUpUrls: WarmUpUrls = WarmUpUrls()

  /**
   * The first URL is passed as the most likely one, and every later URL becomes its own Bundle in
   * the secondary list. For example, ["a","b","c"] sends uri a plus two bundles holding b and c. A
   * single URL sends a null list.
   */
  fun mayLaunchUrl(warmUpUrls: WarmUpUrls) {
    if (warmUpUrls.urls.isEmpty()) return

    when (val currentState = state) {
      is CustomTabsState.Initialized -> {
        val session: CustomTabsSession = currentState.session
        val url: String? =
            warmUpUrls.urls.takeIf { it.isNotEmpty() }?.let { it[0] }
                ?: throw IllegalStateException("Empty urls are not acceptable")
        val uri: Uri? =
            if (url == null) throw IllegalStateException("No urls to load, check [isEmpty] first")
            else Uri.parse(url)
        val otherUrls: List<String>? =
            if (warmUpUrls.urls.size > 1) {
              warmUpUrls.urls.subList(1, warmUpUrls.urls.size)
            } else {
              null
            }
        var uriList: ArrayList<Bundle>? = null
        if (otherUrls != null) {
          var listExtras = ArrayList<Bundle>(otherUrls.size)
          for (item in otherUrls) {
            val urlBundle = Bundle()
            // Each secondary bundle stores its Uri under the Custom Tabs other-URLs key, which is
            // where the browser looks for it.
            urlBundle.putParcelable("android.support.customtabs.otherurls.URL", Uri.parse(item))
            listExtras.add(urlBundle)
          }
          uriList = listExtras
        }

        val emptyExtras = Bundle()
        // The session answers false when the browser service throws a RemoteException.
        session.mayLaunchUrl(uri, emptyExtras, uriList)
        return
      }
      else -> return
    }
  }

  /**
   * Initialized is the only state that holds a session, so only it allows warm-up. Connecting
   * keeps just the connection until the service answers.
   */
  sealed class CustomTabsState private constructor() {
    data class Connecting(val connection: CustomTabsServiceConnectionWrapper) : CustomTabsState() {}

    class Disconnecting : CustomTabsState() {}

    data class Initialized(
      val client: CustomTabsClient,
      val session: CustomTabsSession,
      val connection: CustomTabsServiceConnectionWrapper
    ) : CustomTabsState() {}

    class Uninitialized : CustomTabsState() {}
  }
}
