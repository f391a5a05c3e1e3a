/*
 * Abstract about-rewards view model whose single action handles an FAQ tap.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class AboutRewardsViewModel : BaseFragmentRxViewModel() {
  abstract fun onFaqClicked()
}
