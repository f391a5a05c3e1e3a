/*
 * Contract for the expired card's view model. Views observe viewState for loading and the UI
 * model, and collect one-off ShowError effects from uiEffects. They push account updates, reapply
 * clicks and analytics attributes through the abstract methods.
 */
package co.fentetia.atlas.lps.cards.expired

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsExpiredCardViewModel : BaseRxViewModel() {
    abstract val uiEffects: SharedFlow<LpsExpiredCardUiEffect>

    sealed interface LpsExpiredCardUiEffect {
        data class ShowError(val throwable: Throwable?, val reloadAction: () -> Unit) : LpsExpiredCardUiEffect
    }

    abstract val viewState: StateFlow<LpsExpiredCardViewState>

    abstract fun updateAccountState(lpsAccount: LpsAccount, accountVisible: Boolean)

    abstract fun onReapplyButtonClicked(cta: String, buttonText: String)

    abstract fun setAttribute(
        attributeName: String,
        attributeValue: String,
    )
}
