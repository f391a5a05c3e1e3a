package co.fentetia.atlas.lps.presentation.savings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.LpsPaymentFlowListener
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.SavingsCard
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import mx.com.tala.R
import java.util.Date

/**
 * The savings description sheet (no file held its view model): what paying the line off today saves against its
 * payoff at the due date, and the payment of today's payoff through the host's payment flow.
 */
class SavingsDescriptionViewModel(
    private val listener: LpsPaymentFlowListener,
    private val resources: Resources,
) : ViewModel() {
    private val mutableUiModel = MutableLiveData<SavingsDescriptionUiModel>()
    val uiModel: LiveData<SavingsDescriptionUiModel> = mutableUiModel
    private var savingsCard: SavingsCard? = null

    fun setSavingsCard(card: SavingsCard) {
        savingsCard = card
        mutableUiModel.value = SavingsDescriptionUiModel(
            title = MoneyAmountFormatter.formatMoney(card.maxPayoffAmount - card.payoffAmount, MoneyAmountFormatPattern.FULL),
            improvesTitle = resources.getString(R.string.lps_sd_improves_title),
            paragraphTitle = card.dueDate?.formatWith(DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR).orEmpty(),
            paragraph = resources.getString(R.string.lps_sd_paragraph),
            description = resources.getString(R.string.lps_sd_description),
        )
    }

    fun confirmAction() {
        val card = savingsCard ?: return
        listener.onPaymentRequested(
            LpsPaymentData(card.accountId, Date(), card.payoffAmount, card.maxPayoffAmount, ProductType.ONE_DRAW),
        )
    }

    data class SavingsDescriptionUiModel(
        val title: String,
        val improvesTitle: String,
        val paragraphTitle: String,
        val paragraph: String,
        val description: String,
    )
}
