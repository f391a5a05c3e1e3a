package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.wallet.banktransfer.domain.model.Bank

/**
 * The bank selection screen's contract (in no file of the first commit; written from [BankTransferBankSelectViewModelImpl]
 * and the screen that binds it): the banks' list, its search and the chosen bank that continue hands on.
 */
abstract class BankTransferBankSelectViewModel : BaseViewModel() {

    abstract val loadingLiveData: LiveData<Boolean>
    abstract val bankListState: MutableLiveData<BankListState>
    abstract val continueEnabled: MutableLiveData<Boolean>
    abstract val navigationEvents: LiveData<NavigationEvent>

    abstract fun setTransferDetails(transferAmount: Money, balance: Money)
    abstract fun loadBanks()
    abstract fun onSearchTextChanged(searchedText: String)
    abstract fun selectBank(bank: Bank?)
    abstract fun continueTransfer()
    abstract fun onRequestResult(requestCode: Int)
    abstract fun onFinishRequested()
    abstract fun onNavigateBack()

    sealed class BankListState {
        object Loading : BankListState()
        data class Loaded(val banks: List<Bank>) : BankListState()
    }

    enum class NavigationEvent { Back, Finish }
}
