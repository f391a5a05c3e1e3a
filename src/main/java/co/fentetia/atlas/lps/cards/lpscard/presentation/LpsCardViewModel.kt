package co.fentetia.atlas.lps.cards.lpscard.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.ptp.domain.models.PtpStatus

/**
 * Listener calls forward to the injected listeners unless a subclass overrides them. The lifecycle
 * callbacks default to doing nothing.
 */
abstract class LpsCardViewModel(
    applicationListener: LpsApplicationListener,
    preApprovedListener: LpsPreApprovedCardListener
) : BaseRxViewModel(),
    LpsApplicationListener by applicationListener,
    LpsPreApprovedCardListener by preApprovedListener,
    DefaultLifecycleObserver {

    abstract fun onActionResult(result: ActionResult)

    /**
     * ptpStatus may be null here, unlike in the card factory, so implementations must handle a
     * missing status.
     */
    abstract fun onAccountLoaded(
        account: LpsAccount,
        ptpStatus: PtpStatus?
    )

    abstract fun setLoading(isLoading: Boolean)

    abstract fun reload()

    interface Effect {
        // Pairs the failure with the action to retry it.
        data class ShowError(
            val error: Throwable,
            val reloadAction: () -> Unit
        ) : Effect
    }
}
