/*
 * Turns navigation targets into actions on the single injected Activity.
 */
package co.fentetia.atlas.common.presentation

import android.app.Activity
import co.fentetia.atlas.common.presentation.dialogs.CibilInfoDialogFactory
import co.fentetia.atlas.core.presentation.navigation.Navigator
import co.fentetia.atlas.core.presentation.navigation.Screen
import javax.inject.Inject

internal class NavigatorImpl @Inject constructor(
  private val activity: Activity
) : Navigator {

  /**
   * ActivityScreen is matched first and CibilInfoScreen opens a dialog. Any other Screen throws
   * IllegalArgumentException, so each new kind of target needs a branch here.
   */
  override fun navigateTo(screen: Screen) {
    when (screen) {
      is ActivityScreen -> activity.startActivity(screen.createIntent(activity))
      is CibilInfoScreen -> CibilInfoDialogFactory.create(activity).show()
      else -> throw IllegalArgumentException("No implementation provided to start $screen")
    }
  }

}
