/*
 * Screen for typing a loan payment amount. It reads the payment parameters, payment channels and
 * money format from its launch intent and passes them to the injected presenter. The presenter
 * then calls back into this view to show the due-date banner or an error hint, or to overwrite the
 * typed amount with the maximum. `createIntent` writes the extras under the same private keys that
 * `getDataFromBundle` reads. `presenter` is `lateinit`, so injection must happen before
 * `getDataFromBundle` touches it.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.dagger.components.cards.loan.DaggerComponentProvider
import co.fentetia.utilities.AmountFormatter
import javax.inject.Inject

class LoanEnterPaymentAmountActivity : BaseEnterPaymentAmountActivity(), LoanEnterPaymentAmountContract.View {

    @Inject override lateinit var presenter: LoanEnterPaymentAmountContract.Presenter

    override fun adjustToMaximumAllowedAmount(maximumPayableAmount: String) {
        // Replaces the whole field with the maximum, already formatted by the presenter, so the
        // user's larger entry is discarded.
        findViewById<EditText>(ViewIds.payment_amount)!!.setText(maximumPayableAmount)
    }

    override fun getDataFromBundle() {
        ActivityExtras.withExtras(this, PAYMENT_AMOUNT_PARAMS, PAYMENT_CHANNELS, MONEY_FORMAT) {
            // These unchecked casts rely on `createIntent` having stored values of exactly these
            // types under these keys.
            val paymentAmountParams = it.getSerializable(PAYMENT_AMOUNT_PARAMS) as PaymentAmountParams
            val paymentChannels = it.getSerializable(PAYMENT_CHANNELS) as List<PaymentChannel>
            val moneyFormat = it.getSerializable(MONEY_FORMAT) as MoneyAmountFormatPattern

            presenter.onStartWithData(paymentAmountParams, paymentChannels, moneyFormat)
        }
    }

    /**
     * Fills the `lateinit` presenter from the loan component.
     */
    override fun injectDependencies() = DaggerComponentProvider.getProvider(this).inject(this)

    override fun showAmountGreaterThanAllowedError() {
        val errorMessage = getString(StringIds.amount_greater_than_allowed_error)
        showErrorHint(errorMessage)
    }

    override fun showAmountLessThanAllowedError(minimumPayableAmount: Double) {
        // The raw minimum from the presenter is formatted here with the app's currency format and
        // then inserted into the error template.
        val formattedminAmt = AmountFormatter.formatAmount(this, minimumPayableAmount, getString(StringIds.currency_amount_format))
        val errorMessage = getString(StringIds.amount_less_than_allowed_error, formattedminAmt)
        showErrorHint(errorMessage)
    }

    override fun showBannerDueDate(dueAmountWithCurrency: String, dueDate: String, messageResId: Int) {
        // The presenter picks the upcoming or passed template, and both take the amount first and
        // the date second.
        val text = getString(messageResId, dueAmountWithCurrency, dueDate)

        // The banner is made visible only here and is never hidden again in this class.
        findViewById<TextView>(ViewIds.banner_due_date)!!.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.banner_due_date)!!.text = text
    }

    private fun showErrorHint(message: String) {
        // Errors are shown as text in a separate view, and nothing in this class clears it.
        findViewById<TextView>(ViewIds.error_hint)!!.text = message
    }

    companion object {

        private const val PAYMENT_AMOUNT_PARAMS = "paymentAmountParams"
        private const val PAYMENT_CHANNELS = "paymentChannels"
        private const val MONEY_FORMAT = "moneyFormat"

        fun createIntent(
            context: Context,
            paymentAmountParams: PaymentAmountParams,
            paymentChannels: List<PaymentChannel>,
            moneyFormat: MoneyAmountFormatPattern): Intent {
            return Intent(context, LoanEnterPaymentAmountActivity::class.java).apply {
                putExtra(PAYMENT_AMOUNT_PARAMS, paymentAmountParams)
                // The caller must pass a list that is an `ArrayList` at runtime, because the cast
                // is what lets it go into the intent as a `Serializable` extra.
                putExtra(PAYMENT_CHANNELS, paymentChannels as ArrayList<PaymentChannel>)
                putExtra(MONEY_FORMAT, moneyFormat)

            }
        }
    }
}
