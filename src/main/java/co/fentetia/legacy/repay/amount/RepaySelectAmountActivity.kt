/*
 * Hosts the repayment amount-entry screen on top of BaseEnterPaymentAmountActivity. It injects its
 * presenter, reads the payment parameters, wallet balance, money format and account id from the
 * launching intent, and hands them to the presenter's setup. createIntent writes those extras
 * under the same four keys that getDataFromBundle reads, so the two must change together. The
 * remaining overrides implement RepaySelectAmountView by filling banners and the error hint or by
 * replacing the entered amount.
 */
package co.fentetia.legacy.repay.amount

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.BaseEnterPaymentAmountActivity
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.dagger.feature.repay.selectamount.RepaySelectAmountComponent
import co.fentetia.utilities.AmountFormatter
import javax.inject.Inject

class RepaySelectAmountActivity : BaseEnterPaymentAmountActivity(), RepaySelectAmountView {

    @Inject
    override lateinit var presenter: RepaySelectAmountPresenter

    override fun injectDependencies() {
        // Must run before presenter is used, because this injection is the only thing that assigns
        // the lateinit field.
        RepaySelectAmountComponent.create(this).inject(this)
    }

    override fun getDataFromBundle() {
        ActivityExtras.withExtras(this, arrayOf("moneyFormat", "paymentParams", "talaBalance", "accountId")) { bundle ->
            val paymentParams = bundle.getSerializable("paymentParams") as PaymentParams
            val talaBalance = bundle.getSerializable("talaBalance") as Money
            val moneyFormat = bundle.getSerializable("moneyFormat") as MoneyAmountFormatPattern
            // A missing account id becomes an empty string instead of failing like the casts
            // above.
            val accountId = bundle.getString("accountId") ?: ""

            presenter.setup(paymentParams, talaBalance, moneyFormat, accountId)
            title = getString(R.string.legacy_repay_select_amount_title)
        }
    }

    override fun showBannerDueDate(dueAmountWithCurrency: String, dueDate: String, messageResId: Int) {
        // The resource chosen by the caller receives the amount first and the due date second as
        // format arguments.
        val messageId = getString(messageResId, dueAmountWithCurrency, dueDate)
        // The non-null assertion throws if the current layout has no view with this id. The banner
        // is made visible only when this method runs.
        val dueDateBreakdown = findViewById<TextView>(R.id.banner_due_date)!!
        dueDateBreakdown.visibility = View.VISIBLE
        dueDateBreakdown.text = messageId
    }

    private fun showErrorHint(message: String) {
        val text = findViewById<TextView>(R.id.error_hint)!!
        text.text = message
    }

    override fun showAmountGreaterThanAllowedError() {
        showErrorHint(getString(R.string.legacy_amount_greater_than_allowed_error))
    }

    override fun showAmountLessThanAllowedError(minimumPayableAmount: Double) {
        // The minimum is formatted with the legacy_amount_format pattern before it is inserted
        // into the error text.
        val formatted = AmountFormatter.formatAmount(this, minimumPayableAmount, getString(R.string.legacy_amount_format))
        val messageId = getString(R.string.legacy_amount_less_than_allowed_error, formatted)
        showErrorHint(messageId)
    }

    override fun showAvailableBalanceError() {
        showErrorHint(getString(R.string.legacy_exceeds_available_balance_error))
    }

    override fun showTalaBalanceBanner(talaBalanceWithCurrency: String) {
        val message = getString(R.string.legacy_tala_balance_banner, talaBalanceWithCurrency)
        val breakdown = findViewById<TextView>(R.id.banner_tala_balance)!!
        breakdown.visibility = View.VISIBLE
        breakdown.text = message
    }

    override fun adjustToMaximumAllowedAmount(maximumPayableAmount: String) {
        val editText = findViewById<EditText>(R.id.payment_amount)!!
        // Replaces whatever the user typed with the given text, which arrives already formatted as
        // a string.
        editText.setText(maximumPayableAmount)
    }

    companion object {
        fun createIntent(
            context: Context,
            paymentParams: PaymentParams,
            talaWalletAvailableBalance: Money,
            moneyFormat: MoneyAmountFormatPattern,
            accountId: String
        ): Intent {
            val intent = Intent(context, RepaySelectAmountActivity::class.java)
            // Money, PaymentParams and MoneyAmountFormatPattern travel as Serializable extras,
            // matching the getSerializable reads in getDataFromBundle.
            intent.putExtra("moneyFormat", moneyFormat)
            intent.putExtra("paymentParams", paymentParams)
            intent.putExtra("talaBalance", talaWalletAvailableBalance)
            intent.putExtra("accountId", accountId)
            return intent
        }
    }
}
