/*
 * Declares the contract screen's view model, which loads a contract URL with a state listener,
 * accepts the contract, handles back and exposes the URL, and also takes the web view client's
 * display callbacks.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

internal abstract class LoanContractDisplayViewModel : BaseFragmentRxViewModel(), LoanContractWebViewClient.ContractDisplayCallbacks {
    abstract fun loadContract(contractUrl: String, loanContractStateListener: LoanContractStateListener)
    abstract fun acceptContract()
    abstract fun onBack()
    abstract fun getContractUrl(): LiveData<String>
}
