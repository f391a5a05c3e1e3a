/*
 * Pairs a label id for one-draw amounts with one for installment amounts. Both presets keep the
 * default one-draw label and differ only in the installments label, so outstandingBalanceConfig
 * uses one id for both.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

data class LpsRepaymentUiConfig(
    @StringRes val oneDrawAmountLabelResId: Int = R.string.lps_payment_outstanding_balance,
    @StringRes val installmentsAmountLabelResId: Int
) {

    companion object {
        val outstandingBalanceConfig: LpsRepaymentUiConfig = LpsRepaymentUiConfig(
            installmentsAmountLabelResId = R.string.lps_payment_outstanding_balance
        )

        val amountDueConfig: LpsRepaymentUiConfig = LpsRepaymentUiConfig(
            installmentsAmountLabelResId = R.string.lps_payment_amount_due
        )
    }
}
