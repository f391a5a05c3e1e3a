package co.fentetia.wallet.payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.wallet.payment.model.BillerInfo
import resources.R

/** What the wallet payment's confirm details sheet tells its host (the amount screen): the details were confirmed. */
interface ConfirmDetailsListener {
    fun onDetailsConfirmed() = Unit
    fun onAmountDismissed()
}

/**
 * The wallet payment's confirm details sheet's contract (in no file of the first commit; written from
 * [ConfirmDetailsDialog], which binds it): the biller's details to confirm, and their confirmation.
 */
abstract class ConfirmDetailsViewModel : BaseViewModel() {
    abstract fun detailsState(): LiveData<DetailsState>
    abstract fun confirmedEvent(): LiveData<Unit>
    abstract fun setBillerInfo(billerInfo: BillerInfo)
    abstract fun onConfirmClicked()

    data class DetailsState(
        val title: String,
        val subtitle: String,
        val accountLabel: String,
        val accountValue: String,
        val amount: Money,
        val amountDescription: String,
        val meterNumber: String?,
        val isMeterVisible: Boolean
    )
}

/** The biller and the amount to pay in the app's currency; the meter shows where the biller has one. */
internal class ConfirmDetailsViewModelImpl(
    private val strings: StringResourceResolver,
    private val currency: Currency
) : ConfirmDetailsViewModel() {

    private val detailsState = MutableLiveData<DetailsState>()
    private val confirmedEvent = SingleLiveEvent<Unit>()

    override fun detailsState(): LiveData<DetailsState> = detailsState
    override fun confirmedEvent(): LiveData<Unit> = confirmedEvent

    override fun setBillerInfo(billerInfo: BillerInfo) {
        detailsState.value = DetailsState(
            strings.getString(R.string.wallet_payment_confirm_title),
            strings.getString(R.string.wallet_payment_confirm_subtitle),
            strings.getString(R.string.wallet_payment_confirm_account_label),
            billerInfo.billerName,
            Money.fromMajorUnit(billerInfo.amountToPay, currency),
            strings.getString(R.string.wallet_payment_confirm_amount_description),
            billerInfo.meterNumber,
            billerInfo.meterNumber != null
        )
    }

    override fun onConfirmClicked() = confirmedEvent.call()
}
