package co.fentetia.wallet.banktransfer.domain

import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.domain.model.Biller
import io.reactivex.disposables.Disposable

/**
 * The transfer options' billers (in no file of the first commit; its view model calls it BillersUseCases and
 * fetchBillers, BillerUseCasesImpl implements it as BillerUseCases and getBillers): bill pay's billers and the banks'
 * entry, handed to [onSuccess], with [progressVisibility] on while they load.
 */
abstract class BillerUseCases {
    abstract fun getBillers(
        bankBillerName: String,
        bankBillerWorkingHours: String,
        progressVisibility: MutableLiveData<Boolean>,
        onSuccess: (List<Biller>) -> Unit,
        onFailure: () -> Unit
    ): Disposable

    fun fetchBillers(
        bankBillerName: String,
        bankBillerWorkingHours: String,
        progressVisibility: MutableLiveData<Boolean>,
        onSuccess: (List<Biller>) -> Unit,
        onFailure: () -> Unit
    ) = getBillers(bankBillerName, bankBillerWorkingHours, progressVisibility, onSuccess, onFailure)
}

typealias BillersUseCases = BillerUseCases
