/*
 * Abstract contract for the KYC progress card view model: the view observes uiState and events,
 * and calls startKycFlow, launchKyc and the action-result hooks.
 */
package co.fentetia.atlas.lps.cards.preapproved

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.kyc.domain.KycState

abstract class KycProgressCardViewModelPH : BaseRxViewModel() {
    abstract fun handleActionResult(result: ActionResult)


    abstract val uiState: LiveData<KycCardStepsUiState>
    abstract val events: LiveData<KycCardEvents>

    /**
     * accountId is nullable here, unlike in launchKyc, which needs a concrete account.
     */
    abstract fun startKycFlow(accountId: Long?, approvedAmount: Money, needsManual: Boolean)
    abstract fun launchKyc(accountId: Long, kycState: KycState)

    abstract fun onActionResult(result: ActionResult?)
}
