/*
 * Abstract contract for the rejected card view model. It exposes the card state through two
 * StateFlow getters, navigation as a SingleEvent inside a StateFlow, and error effects as a Flow.
 * It takes card actions, CTA clicks and help link clicks as input.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.mvvm.SingleEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsRejectedV2CardViewModel : BaseRxViewModel() {
    abstract fun observeScreenState(): StateFlow<LpsRejectedV2CardUiState>


  sealed class NavigationEvent {
    // Idle is the value to hold when no navigation is pending, since a StateFlow always has a
    // current value.
    data object Idle : NavigationEvent()

    data object NavigateToDeclinedDialog : NavigationEvent()
  }

  interface Effect {
    data class ShowError(
        val error: Throwable?,
        val reloadAction: () -> Unit = {},
    ) : Effect
  }

  abstract fun onCtaClicked(reportIssueCta: String)

  /**
   * Takes the Rejected subtype, so callers must narrow AccountStatus before calling.
   */
  abstract fun onCardAction(accountStatus: AccountStatus.Rejected, applyCtaVisible: Boolean)

  abstract fun onHelpLinkClicked(url: String)

  abstract fun observeUiState(): StateFlow<LpsRejectedV2CardUiState>

  abstract fun observeNavigationEvents(): StateFlow<SingleEvent<NavigationEvent>>

  abstract fun observeEffects(): Flow<Effect>
}
