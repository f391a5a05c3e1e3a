package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.loctierone.presentation.analytics.AmplitudeExits
import co.fentetia.loctierone.presentation.analytics.RepaymentDialogAmplitudeAnalytics
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import co.fentetia.views.util.DisplayText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import money.formatMoney
import mx.com.tala.R
import javax.inject.Inject

/**
 * The repayment dialog (in no file; written from its fragment's calls and its analytics): the amount the loan owes;
 * its primary button repays it, through the older payment flow for that amount (the cash-in that the loc tier one
 * home cards open), and closes once the flow has its channels; its secondary one closes it.
 */
class RepaymentViewModel @Inject constructor(
    private val analytics: RepaymentDialogAmplitudeAnalytics,
    private val paymentFlow: PaymentFlow,
) : BaseViewModel() {

    private val message = MutableLiveData<DisplayText>()
    private var loanAmountOutstanding: Money? = null

    fun getMessage(): LiveData<DisplayText> = message

    fun initialize(loanAmountOutstanding: Money) {
        this.loanAmountOutstanding = loanAmountOutstanding
        message.value = DisplayText.ResourceDisplayText(
            R.string.loc_tier_one_repayment_message,
            DisplayText.StringDisplayText(formatMoney(loanAmountOutstanding, MoneyAmountFormatPattern.FULL)),
        )
    }

    fun onPrimaryCtaClicked() {
        analytics.trackExit(AmplitudeExits.repaymentDoneExit())
        val cashIn = loanAmountOutstanding?.let { paymentFlow.startFlowForAmount(it.majorUnitAmount) } ?: return
        disposables.add(
            cashIn.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::closeScreen, ::onRequestDataFailure)
        )
    }

    fun onSecondaryCtaClicked() {
        analytics.trackExit(AmplitudeExits.repaymentDismissExit())
        closeScreen()
    }
}
