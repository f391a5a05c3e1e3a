/*
 * Builds a localized amount hint from a Money amount and a string resource id.
 */
package co.fentetia.common.payments.instruction.presentation.utils

import android.content.res.Resources
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import mx.com.tala.R

class DisplayPaymentAmountFactory(
    private val resources: Resources,
) {
    /**
     * The formatted amount fills the first format argument and the resolved paymentOptionTitle
     * string fills the second. An invalid id makes getString throw Resources.NotFoundException.
     */
    fun buildAmountHint(
        paymentOptionTitle: Int,
        amountWithFee: Money,
    ): String {
        val amount = MoneyAmountFormatter.formatMoney(amountWithFee, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        return resources.getString(
            R.string.repayment_instruction_amount_hint_ph_convenience_fee,
            amount,
            resources.getString(paymentOptionTitle),
        )
    }
}
