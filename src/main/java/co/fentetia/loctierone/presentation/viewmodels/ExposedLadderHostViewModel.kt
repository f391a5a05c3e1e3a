package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import money.formatMoney
import javax.inject.Inject

/**
 * The exposed ladder's host (in no file; written from its fragment's calls): the maximum loan amount that the ladder
 * climbs to, formatted for its message; back closes the screen.
 */
class ExposedLadderHostViewModel @Inject constructor() : BaseViewModel() {

    private val mutableMaxLoanAmount = MutableLiveData<String>()
    val maxLoanAmount: LiveData<String> get() = mutableMaxLoanAmount

    fun setMaxLoanAmount(maxLoanAmount: Money) {
        mutableMaxLoanAmount.value = formatMoney(maxLoanAmount, MoneyAmountFormatPattern.FULL)
    }

    fun onBackPressed() = closeScreen()
}
