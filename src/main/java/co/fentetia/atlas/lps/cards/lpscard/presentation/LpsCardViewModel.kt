/*
 * Abstract view model contract for an LPS card that observes the host lifecycle. It exposes card
 * state, loading state and one-off effects, and it takes in account data, action results and
 * reload requests. Class delegation forwards the application and pre-approved listener calls to
 * the constructor arguments, so subclasses inherit those callbacks without implementing them.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.ptp.domain.models.PtpStatus
import kotlinx.coroutines.flow.Flow

abstract class LpsCardViewModel(
    applicationListener: LpsApplicationListener,
    preApprovedListener: LpsPreApprovedCardListener
) : BaseRxViewModel(),
    LpsApplicationListener by applicationListener,
    LpsPreApprovedCardListener by preApprovedListener,
    DefaultLifecycleObserver {

    /** The card state to draw, with the account it was computed from; null leaves the card as it is. */
    abstract val cardStateLiveData: LiveData<Pair<LpsCardUiState?, LpsAccount>?>

    /**
     * Carries one-off effects. ShowError pairs the failure with the action that reloads the card.
     */
    abstract val eventFlow: Flow<Effect>

    /** Whether the card's progress indicator shows. */
    abstract val lifecycleLiveData: LiveData<Boolean>

    abstract fun onActionResult(result: ActionResult)

    /**
     * ptpStatus may be null here, while RealLpsCardFactory.createCard requires a non-null
     * PtpStatus.
     */
    abstract fun onAccountLoaded(
        account: LpsAccount,
        ptpStatus: PtpStatus?
    )

    abstract fun setLoading(isLoading: Boolean)

    abstract fun reload()

    interface Effect {
        data class ShowError(
            val error: Throwable,
            val reloadAction: () -> Unit
        ) : Effect
    }
}
