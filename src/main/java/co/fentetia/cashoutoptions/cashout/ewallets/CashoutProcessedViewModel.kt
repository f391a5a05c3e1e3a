/*
 * Declares the contract for a view model that turns a cash-out outcome into screen state. Callers
 * pass the outcome to showProcessedState, and the resulting ProcessedStateData is exposed through
 * processedState. Button taps come back through onButtonClicked, tagged with a ButtonState.
 * One-shot signals such as done, back navigation and data loaded are exposed as SingleLiveEvent
 * fields.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class CashoutProcessedViewModel : BaseRxViewModel(), WithBackNavigation, WithFinishEvent {
  abstract val processedState: MutableLiveData<ProcessedStateData>
  abstract val dataLoadedEvent: SingleLiveEvent<Unit>
  abstract val doneEvent: SingleLiveEvent<Unit>
  abstract val backNavigationEvent: SingleLiveEvent<Unit>
  abstract val inAppReviewEvent: SingleLiveEvent<Unit>
  abstract val isLoading: MutableLiveData<Boolean>

  abstract fun onButtonClicked(buttonState: ButtonState)
  abstract fun showProcessedState(
      channelName: String,
      eta: String,
      isSuccess: Boolean,
      channelOptionId: ChannelOptionId,
      channelId: CashoutChannelId?
  )

  /**
   * Tags each button with the action onButtonClicked takes, so one button can mean Done on success
   * and Retry on failure.
   */
  enum class ButtonState {
    Done,
    Retry,
    Support
  }

  /**
   * Holds everything rendered for one outcome; etaVisibility is the only field with a default,
   * false.
   */
  data class ProcessedStateData(
      @DrawableRes val icon: Int,
      val title: String,
      val message: String,
      val eta: String,
      val messageSupport: String,
      val transactButtonText: String,
      val submitButtonVisibility: Boolean,
      val etaVisibility: Boolean = false,
      val messageSupportVisibility: Boolean,
      val submitButtonState: ButtonState,
      val transactButtonState: ButtonState,
      val remindersLayoutVisibility: Boolean,
      val tipVisibility: Boolean
  )
}
