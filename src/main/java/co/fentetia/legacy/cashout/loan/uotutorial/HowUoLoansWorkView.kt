package co.fentetia.legacy.cashout.loan.uotutorial

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The UO how-loans-work screen as its presenter calls it (no file held it). */
interface HowUoLoansWorkView : LifecycleOwner, ProgressIndicator {
    fun finish()

    fun showMessage(@StringRes messageStringId: Int)
}
