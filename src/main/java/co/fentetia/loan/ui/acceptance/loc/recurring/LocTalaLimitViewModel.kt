package co.fentetia.loan.ui.acceptance.loc.recurring

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.SingleLiveEvent
import mx.com.tala.R
import javax.inject.Inject

/** The limit sheet's state: the user's limit as its title, the largest limit as its description; either button closes it. */
class LocTalaLimitViewModel @Inject constructor(private val context: Context) : ViewModel() {
    private val title = MutableLiveData<String>()
    private val description = MutableLiveData<String>()
    private val dismissEvent = SingleLiveEvent<Unit>()

    fun title(): LiveData<String> = title
    fun description(): LiveData<String> = description
    fun dismissEvent(): LiveData<Unit> = dismissEvent

    fun setAmounts(limitAmount: Money, maxAmount: Money, formatPattern: MoneyAmountFormatPattern) {
        title.value = context.getString(R.string.loc_tala_limit_title, MoneyAmountFormatter.format(limitAmount, formatPattern))
        description.value = context.getString(R.string.loc_tala_limit_description, MoneyAmountFormatter.format(maxAmount, formatPattern))
    }

    fun onPrimaryButtonClicked() { dismissEvent.value = Unit }

    fun onSecondaryButtonClicked() { dismissEvent.value = Unit }
}
