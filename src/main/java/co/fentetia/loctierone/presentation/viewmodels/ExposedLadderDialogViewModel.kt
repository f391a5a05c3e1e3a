package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import money.formatMoney
import navigation.ReviewTermsNavigationEvent
import javax.inject.Inject

/**
 * The exposed ladder dialog (in no file; written from its fragment's calls): the offered amount and the maximum loan
 * amount, formatted; its button shows the ladder up to that maximum, close closes it.
 */
class ExposedLadderDialogViewModel @Inject constructor() : BaseViewModel() {

    private val mutableAmountOffered = MutableLiveData<String>()
    val amountOffered: LiveData<String> get() = mutableAmountOffered

    private val mutableMaxLoanAmount = MutableLiveData<String>()
    val maxLoanAmount: LiveData<String> get() = mutableMaxLoanAmount

    private var maxLoan: Money? = null

    fun setAmounts(offeredAmount: Money, maxLoanAmount: Money) {
        maxLoan = maxLoanAmount
        mutableAmountOffered.value = formatMoney(offeredAmount, MoneyAmountFormatPattern.FULL)
        mutableMaxLoanAmount.value = formatMoney(maxLoanAmount, MoneyAmountFormatPattern.FULL)
    }

    fun onDialogCtaClicked() {
        maxLoan?.let { navigate(ReviewTermsNavigationEvent.NavigateToFragment(LocTierOneFragmentType.ExposedLadderHostType(it))) }
    }

    fun onCloseClicked() = closeScreen()
}
