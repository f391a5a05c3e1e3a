/*
 * Defines the two actions the sideloaded screen calls on its view model: handling a Continue click
 * and logging the block.
 */
package co.fentetia.common.errorhandling.sideloading

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

internal abstract class AppSideloadedViewModel : BaseFragmentRxViewModel() {

  abstract fun onContinueClicked()

  abstract fun trackAppBlocked()

}
