/*
 * Defines what the status screen reads: a design, a tier list and LiveData for the loan limit and
 * current tier, plus setLoanLimit as its one input.
 */
package co.fentetia.atlas.status.ui

import androidx.lifecycle.LiveData
import co.fentetia.atlas.status.ui.models.StatusDesign
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TalaStatusViewModel : BaseFragmentRxViewModel() {
    abstract val loanLimit: LiveData<Money>
    abstract val currentTier: LiveData<StatusTier>
    abstract val design: StatusDesign
    abstract val tiers: List<StatusTier>
    abstract fun setLoanLimit(loanLimit: Money)
}
