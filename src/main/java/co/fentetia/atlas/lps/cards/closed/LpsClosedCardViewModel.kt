package co.fentetia.atlas.lps.cards.closed

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for the closed state of an LPS card.
 *
 * It manages the loading state, generates display text for the card,
 * and formats credit limits.
 */
abstract class LpsClosedCardViewModel : BaseRxViewModel() {
  /** The current [LpsClosedCardViewState] containing the loading state and UI model. */
  abstract val state: StateFlow<LpsClosedCardViewState>

  /** One-time side effects for the closed card such as errors.*/
  abstract val effects: MutableSharedFlow<LpsClosedCardEffect>

  /**
   * Handles events from the closed card UI and dispatches corresponding actions.
   *
   * Actions include setting up the display state and starting the borrow flow.
   *
   * @param event The event to handle, defined as [LpsClosedCardViewModel.Event]
   */
  abstract fun onEvent(event: Event)

  /** Represents actions that can be triggered from the UI. */
  sealed interface Event {
    /**
     * Sets up the card's display state.
     *
     * @property creditLimit The credit limit to display.
     * @property productType The product type used to format the credit limit.
     */
    data class OnStart(val creditLimit: Money, val productType: ProductType) : Event

    /** Triggered when user clicks the borrow button to start the borrow flow. */
    data object OnBorrowClicked : Event
  }

  /** One-time effects emitted to the UI. */
  sealed interface LpsClosedCardEffect {
    /**
     * Carries a failure from the borrow flow to the UI. The throwable may be null, so the UI must
     * handle an error with no cause. reloadAction is the retry that came with the error, so a
     * retry button can re-run the step that failed.
     */
    data class ShowError(
      val throwable: Throwable?,
      val reloadAction: () -> Unit,
    ) : LpsClosedCardEffect
  }
}
