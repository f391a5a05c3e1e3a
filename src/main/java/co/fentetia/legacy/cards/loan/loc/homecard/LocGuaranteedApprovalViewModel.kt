/*
 * Declares the contract the card relies on: a state LiveData plus update and button-click events.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseViewModel

abstract class LocGuaranteedApprovalViewModel : BaseViewModel() {
    /**
     * The card observes this only between attach and detach.
     */
    abstract val homeCardUiModel: LiveData<LocGuaranteedApprovalStateUiModel>
    abstract fun onTalaLimitClicked()
    abstract fun onUpdate()
}
