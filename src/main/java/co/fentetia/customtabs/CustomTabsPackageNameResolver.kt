/*
 * Chooses which installed browser package to bind for Custom Tabs. It finds every activity that
 * handles a generic http view intent and keeps the packages that also expose the Custom Tabs
 * service. It then picks one: the only candidate, the default browser when allowed, or a fixed
 * preference list.
 */
package co.fentetia.customtabs

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

class CustomTabsPackageNameResolver(val packageManager: PackageManager) {

  /**
   * Any plain http URL works here, since the intent only serves to list browsers.
   */
  val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))

  fun findCustomTabsPackage(): String? {
    var packageToBind: String? = null
    val activityIntent = packageManager.resolveActivity(browserIntent, 0)
    val defaultViewHandlerPackageName: String? = activityIntent?.activityInfo?.packageName

    val resolvedActivityList =
        packageManager.queryIntentActivities(browserIntent, 0).mapNotNull { it.activityInfo.packageName }

    val packagesSupportingCustomTabs =
        resolvedActivityList.filter {
          val serviceIntent =
              Intent().apply {
                action = "android.support.customtabs.action.CustomTabsService"
                `package` = it
              }
          // A non-null result means the package declares the Custom Tabs service, so the session
          // can be bound to it.
          return@filter packageManager.resolveService(serviceIntent, 0) != null
        }

    // The default handler is preferred only when no activity has specialized filters for the URL.
    var useDefaultViewHandler = false
    if (defaultViewHandlerPackageName != null && !TextUtils.isEmpty(defaultViewHandlerPackageName)) {
      var hasSpecializedHandlerIntents = false
      try {
        // GET_RESOLVED_FILTER is what fills in it.filter. An activity counts as specialized when
        // its filter names both data authorities and data paths, for example an app claiming one
        // host and path.
        val specializedHandlers =
            packageManager.queryIntentActivities(browserIntent, PackageManager.GET_RESOLVED_FILTER).filter {
              val filter: IntentFilter? = it.filter
              filter != null &&
                  filter.countDataAuthorities() != 0 &&
                  it.filter.countDataPaths() != 0 &&
                  it.activityInfo != null
            }
        hasSpecializedHandlerIntents = specializedHandlers.isNotEmpty()
      } catch (e: RuntimeException) {
      }
      if (!hasSpecializedHandlerIntents &&
          packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
        useDefaultViewHandler = true
      }
    }

    when {
      // The cases are tried in order. For example, if the default browser and com.android.chrome
      // both support tabs and no specialized handler exists, the default browser wins. If several
      // packages qualify but none is the default or in the list below, the result stays null.
      packagesSupportingCustomTabs.isEmpty() -> packageToBind = null
      packagesSupportingCustomTabs.size == 1 -> packageToBind = packagesSupportingCustomTabs.first()
      useDefaultViewHandler -> {
        packageToBind = defaultViewHandlerPackageName
      }
      ANDROID_AVAILABLE_STABLE_PACKAGE in packagesSupportingCustomTabs -> {
        packageToBind = ANDROID_AVAILABLE_STABLE_PACKAGE
      }
      ANDROID_AVAILABLE_BETA_PACKAGE in packagesSupportingCustomTabs -> {
        packageToBind = ANDROID_AVAILABLE_BETA_PACKAGE
      }
      ANDROID_AVAILABLE_DEV_PACKAGE in packagesSupportingCustomTabs -> {
        packageToBind = ANDROID_AVAILABLE_DEV_PACKAGE
      }
      ANDROID_DEFAULT_PACKAGE in packagesSupportingCustomTabs -> {
        packageToBind = ANDROID_DEFAULT_PACKAGE
      }
    }
    return packageToBind
  }

  companion object {
    private const val ANDROID_AVAILABLE_STABLE_PACKAGE = "com.android.chrome"
    private const val ANDROID_AVAILABLE_BETA_PACKAGE = "com.chrome.beta"
    private const val ANDROID_AVAILABLE_DEV_PACKAGE = "com.chrome.dev"
    private const val ANDROID_DEFAULT_PACKAGE = "com.google.android.apps.chrome"
  }
}
