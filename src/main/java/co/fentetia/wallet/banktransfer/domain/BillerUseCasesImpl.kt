/*
 * Loads billers for the biller selection flow on the io scheduler and delivers the result on the
 * main thread, with withProgress bound to progressVisibility. On success, the biller categories
 * are flattened into one list, and a default bank biller may be appended before the list reaches
 * onSuccess. Errors reach onFailure through the observer built by commonFailureRxObserver. The
 * returned Disposable lets the caller cancel the request.
 */
package co.fentetia.wallet.banktransfer.domain

import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.mobilecore.rx.extensions.withProgress
import co.fentetia.walletshared.billers.data.source.BillersDataSource
import co.fentetia.walletshared.billers.data.source.DefaultBillersProvider
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BillerUseCasesImpl @Inject constructor(
    private val billersDataSource: BillersDataSource,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val defaultBillersProvider: DefaultBillersProvider
) : BillerUseCases() {

    /**
     * bankBillerName and bankBillerWorkingHours are only used to build the default biller.
     */
    override fun getBillers(
        bankBillerName: String,
        bankBillerWorkingHours: String,
        progressVisibility: MutableLiveData<Boolean>,
        onSuccess: (List<Biller>) -> Unit,
        onFailure: () -> Unit
    ): Disposable =
        billersDataSource.getBillers(BillPayFlow.BILLER_SELECTION_FLOW)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(progressVisibility)
            .doOnError { onFailure.invoke() }
            .subscribe(
                commonFailureRxObserver.invoke(
                    onSuccess = { data ->
                        onSuccess(buildBillerList(bankBillerName, bankBillerWorkingHours, data.value))
                    },
                    onFailure = { onFailure.invoke() }
                )
            )

    private fun buildBillerList(
        bankBillerName: String,
        bankBillerWorkingHours: String,
        billerCategories: List<BillerCategory>
    ): List<Biller> {
        val nonDefaultBillers =
            billerCategories
                .map { it.billers }
                .flatten()
                .toMutableList()
        // The fee is read from the first biller only, and its currency sets the default biller's
        // currency. If the list is empty or that fee is null, no default biller is added.
        if (nonDefaultBillers.isNotEmpty()) {
            val fee = nonDefaultBillers[0].fee

            fee?.let {
                val defaultBiller =
                    defaultBillersProvider.createDefaultBiller(bankBillerName, bankBillerWorkingHours, it.amount.currency)
                nonDefaultBillers.add(defaultBiller)
            }
        }
        // Returns a read-only copy of the working list, with the default biller last when one was
        // added.
        return nonDefaultBillers.toList()
    }
}
