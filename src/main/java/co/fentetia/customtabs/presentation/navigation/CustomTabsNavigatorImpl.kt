/*
 * Opens URLs in a Custom Tabs browser when a package is found and otherwise hands them to the
 * manager's web view navigator. It keeps the browser service binding in step with the given
 * lifecycle: onStart binds, and onStop unbinds and resets the state shared on the manager.
 * warmUpUrl adds URLs to the manager for preloading, subject to a wifi check.
 */
package co.fentetia.customtabs.presentation.navigation

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsServiceConnectionWrapper

class CustomTabsNavigatorImpl(
  private val activity: Activity,
  private val lifecycle: Lifecycle,
  private val connectionChecker: ConnectionChecker,
  private val manager: CustomTabsManager
) : DefaultLifecycleObserver, CustomTabsNavigator {

  /**
   * Registering here means construction alone is enough to receive onStart and onStop; onDestroy
   * removes the observer again.
   */
  init {
    lifecycle.addObserver(this)
  }

  override fun open(url: String, showShareMenuItem: Boolean) {
    // Share state: 1 shows the share menu, 0 keeps the browser default
    val showShareMenuItemInt = if (showShareMenuItem) {
      1
    } else {
      0
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
    if (showShareMenuItem) {
      intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
    }
    // The intent is new, so this branch always runs. Setting the session key, even with a null
    // binder, is what marks the intent as a Custom Tabs request.
    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
      val b = Bundle().apply {
        putBinder("android.support.customtabs.extra.SESSION", null)
      }
      intent.putExtras(b)
    }
    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
    intent.putExtras(Bundle())

    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", showShareMenuItemInt)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // LocaleList needs API 24, hence the version check. For example, a device set first to
      // French (Canada) sends Accept-Language "fr-CA". An empty or missing tag adds no header.
      val langTag = LocaleList.getAdjustedDefault().get(0)?.toLanguageTag()
      if (!TextUtils.isEmpty(langTag)) {
        val bundle =
          if (intent.hasExtra("com.android.browser.headers")) {
            intent.getBundleExtra("com.android.browser.headers")!!
          } else {
            Bundle()
          }
        // A header that is already present is kept and not overwritten.
        if (!bundle.containsKey("Accept-Language")) {
          bundle.putString("Accept-Language", langTag)
          intent.putExtra("com.android.browser.headers", bundle)
        }
      }
    }

    // On API 34 and above, the launched browser is not told this app's identity. Below that, the
    // options bundle is null and startActivity uses default options.
    val launchOptions: ActivityOptions? =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val options = ActivityOptions.makeBasic()
        options.setShareIdentityEnabled(false)
        options
      } else {
        null
      }
    val launchBundle = launchOptions?.toBundle()

    // Here we check if there's a CCT provider. If there's one, we open it,
    // otherwise we open a WebView.
    val packageName = manager.packageNameResolver.findCustomTabsPackage()
    if (packageName == null) {
      // The intent built above is dropped in this case, and only the URL reaches the web view.
      manager.webViewNavigator.open(url)
    } else {
      intent.`package` = packageName
      intent.data = Uri.parse(url)
      // If the resolved package has no activity for this intent, startActivity throws
      // ActivityNotFoundException, and it is not caught here.
      activity.startActivity(intent, launchBundle)
    }
  }

  override fun warmUpUrl(url: String, configuration: CustomTabsNavigator.PreloadConfiguration) {
    // With ALWAYS the network check is skipped. With ON_WIFI_ONLY, any network type other than
    // "wifi" makes the call return without queuing anything.
    if (configuration == CustomTabsNavigator.PreloadConfiguration.ON_WIFI_ONLY &&
      DeviceNetworkUtility.getNetworkType(connectionChecker.context) != "wifi"
    ) return
    // The connection wrapper hands these to the browser once the service is connected.
    manager.warmUpUrls.urls.add(url)
    // The collection keeps every URL added by earlier calls, and the whole holder is passed each
    // time, so earlier URLs are handed over again.
    manager.mayLaunchUrl(manager.warmUpUrls)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    lifecycle.removeObserver(this)
  }

  override fun onStart(owner: LifecycleOwner) {
    // Only Uninitialized leads to a bind, so a second onStart during Connecting or Initialized
    // does not bind twice.
    when (manager.state) {
      is CustomTabsManager.CustomTabsState.Initialized,
      is CustomTabsManager.CustomTabsState.Disconnecting,
      is CustomTabsManager.CustomTabsState.Connecting -> {
        // no-op
      }
      is CustomTabsManager.CustomTabsState.Uninitialized -> {
        val packageName = manager.packageNameResolver.findCustomTabsPackage()
        // When no package is found, the state stays Uninitialized and the lookup is retried on the
        // next onStart.
        if (packageName != null) {
          val connection = CustomTabsServiceConnectionWrapper(
            callback = manager
          )
          // Connecting is set before the bind call and holds the same connection object that
          // onStop later unbinds.
          manager.state = CustomTabsManager.CustomTabsState.Connecting(connection)

          // Binds with BIND_AUTO_CREATE and BIND_WAIVE_PRIORITY, which keeps the browser service
          // from being raised to this app's process priority; the connection gets the application
          // context first.
          CustomTabsClient.bindCustomTabsService(manager.activity, packageName, connection)
        }
      }
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    val state = manager.state
    // The early return leaves only Initialized and Connecting, so the throwing branches below
    // exist only to make the when exhaustive.
    if (state is CustomTabsManager.CustomTabsState.Uninitialized ||
      state is CustomTabsManager.CustomTabsState.Disconnecting
    ) {
      return
    }
    // Both states carry the connection, so a bind that is still in progress is also unbound.
    val connection = when (state) {
      is CustomTabsManager.CustomTabsState.Initialized -> state.connection
      is CustomTabsManager.CustomTabsState.Connecting -> state.connection
      is CustomTabsManager.CustomTabsState.Disconnecting ->
        throw IllegalStateException("Not possible in state: $state")
      is CustomTabsManager.CustomTabsState.Uninitialized ->
        throw IllegalStateException("Not possible in state: $state")
    }
    // Disconnecting is set before unbindService; unbinding brings no disconnect callback, so the
    // state goes back to Uninitialized afterwards and the next onStart binds again.
    manager.state = CustomTabsManager.CustomTabsState.Disconnecting()
    manager.activity.unbindService(connection)
    manager.state = CustomTabsManager.CustomTabsState.Uninitialized()
  }

}
