/*
 * Declares the contract for the second disbursement card view model: callers load the card with
 * loadCard, render viewState and react to one-off effects, while the on* methods report user
 * actions.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsDisbursementCardViewModelV2 : BaseRxViewModel() {

  abstract val viewState: StateFlow<LpsDisbursementCardV2ViewState>
  abstract val effects: Flow<Effect>

  abstract fun loadCard(
    disbursement: AccountStatus.Disbursement?,
    selectedAccount: LpsAccount,
    isPeriodicallyRefreshed: Boolean,
  )

  abstract fun onCtaClicked(source: String)
  abstract fun onLinkClicked(url: String)
  abstract fun onRetry(source: String)
  abstract fun onDismiss(source: String)
  abstract fun onViewDetailsClicked(buttonText: String)

  sealed interface Effect {
    // Carries the failure and a callback the UI can invoke to retry loading.
    data class ShowError(val error: Throwable, val reloadAction: () -> Unit) : Effect
  }
}
