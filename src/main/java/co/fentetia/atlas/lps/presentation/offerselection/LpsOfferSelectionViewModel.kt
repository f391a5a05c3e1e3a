/*
 * Abstract contract for the offer selection view model. The UI reads uiState, collects one-off
 * effects from effects and watches eventState to learn when to finish. User actions arrive through
 * the change, selection and confirm callbacks and through onEvent.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.ViewModel
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.WithBackNavigation
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsOfferSelectionViewModel : ViewModel(), WithBackNavigation {

  abstract val uiState: StateFlow<LpsOfferSelectionViewState>
  /**
   * A plain Flow rather than a StateFlow, so an effect is not replayed from a held current value
   * the way uiState is.
   */
  abstract val effects: Flow<Effect>
  abstract val eventState: StateFlow<LpsOfferSelectionEventState>

  abstract fun onMinimumChanged(newMinimum: Money)

  abstract fun onAmountChanged(newAmount: Money)

  abstract fun onBottomSheetDismissed()

  abstract fun onDaySelected(day: Day, skipAnalytics: Boolean)

  abstract fun onCalendarDayClicked(day: Day)

  abstract fun onEvent(event: Event)

  abstract fun onConfirmDraw()

  /**
   * Either argument may be null.
   */
  abstract fun loadAccountData(amount: Money?, drawDate: Date?)

  sealed class Event {
    object OnBottomSheetClosedButtonClicked : Event()
    object OnBottomSheetConfirmClicked : Event()
    object OnOpenCalendarClicked : Event()
  }

  sealed interface Effect {
    /**
     * reloadAction defaults to an empty lambda, so an error created without one does nothing when
     * its reload is invoked.
     */
    data class ShowActionableError(val error: Throwable?, val reloadAction: () -> Unit = {}) : Effect
    data object NavigateToHome : Effect
    data object LaunchLineSummary : Effect
  }
}
