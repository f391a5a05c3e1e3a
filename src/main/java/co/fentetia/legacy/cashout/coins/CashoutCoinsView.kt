package co.fentetia.legacy.cashout.coins

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator

/**
 * The coins cash-out information screen as its presenter sees it: its progress while the confirm details load, and
 * closing it when they fail.
 */
interface CashoutCoinsView : ProgressIndicator, LifecycleOwner {

    fun finish()
}
