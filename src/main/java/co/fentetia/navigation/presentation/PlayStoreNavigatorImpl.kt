/*
 * Tries two store intents for the app's own package name and returns true as soon as
 * StartActivityUtils.canStartActivity accepts one. The market intent is tried first; the Play
 * Store intent is tried only if that fails, and false means neither was accepted.
 */
package co.fentetia.navigation.presentation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.navigation.LinkUtils
import co.fentetia.utilities.navigation.StartActivityUtils
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds PlayStoreNavigator to this class in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class PlayStoreNavigatorImpl @Inject constructor(
  private val activity: Activity
): PlayStoreNavigator {

  override fun openPlayStore(): Boolean {
    val packageName = activity.packageName

    val marketIntent = LinkUtils.createMarketIntentFor(packageName)
    if (StartActivityUtils.canStartActivity(activity, marketIntent)) return true

    val playStoreIntent = LinkUtils.createPlaystoreIntentFor(packageName)
    return if (StartActivityUtils.canStartActivity(activity, playStoreIntent)) true
    else false
  }
}
