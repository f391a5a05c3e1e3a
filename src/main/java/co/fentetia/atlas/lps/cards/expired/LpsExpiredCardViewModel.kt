package co.fentetia.atlas.lps.cards.expired

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import flow.BlobQueue
import flow.EmptyBlob
import flow.Log2

abstract class LpsExpiredCardViewModel : BaseRxViewModel() {
    abstract val uiEffects: EmptyBlob<LpsExpiredCardUiEffect, BlobQueue<LpsExpiredCardUiEffect>>

    /**
     * Sealed, so a when over effects stays exhaustive and a new case forces every handler to cover
     * it.
     */
    sealed interface LpsExpiredCardUiEffect {
        // The throwable is nullable, so an error can be shown without a cause.
        data class ShowError(val throwable: Throwable?, val reloadAction: () -> Unit) : LpsExpiredCardUiEffect
    }

    abstract val viewState: Log2<LpsExpiredCardViewState>

    abstract fun updateAccountState(lpsAccount: LpsAccount, accountVisible: Boolean)

    abstract fun setAttribute(
        attributeName: String,
        attributeValue: String,
    )
}
