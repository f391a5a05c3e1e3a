package co.fentetia.legacy.cashout.loan.tutorial

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The how-loans-work screen as its presenter calls it (no file held it). */
interface HowLoansWorkView : LifecycleOwner, ProgressIndicator {
    fun finish()
}
