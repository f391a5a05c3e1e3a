package co.fentetia.engagement.engine.presentation.viewmodels

import androidx.lifecycle.P

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * Points and description arrive as raw text on each change; closing is signalled through
 * WithFinishEvent.
 */
abstract class RewardDetailsViewModel : BaseFragmentRxViewModel(), WithFinishEvent {
  abstract val rewardsLiveData: P<*>

  abstract fun onPointsTextChanged(text: String)

  abstract fun onDescriptionChanged(text: String)

  abstract fun onRedeemClicked()

  abstract fun onCloseClicked()
}
