/*
 * Hosts the usual loan amount selection and feeds its presenter from the launching intent.
 * createIntent puts the payment amount params, channel list and money format under three keys.
 * getDataFromBundle reads them back into lateinit fields, and initPresenter passes them to
 * presenter.onStart, so the fields must be filled before initPresenter runs. The presenter is set
 * through the component in injectDependencies. The activity serves as the presenter's progress
 * indicator by way of a dialog.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import android.content.Context
import android.content.Intent

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannels
import co.fentetia.common.utilities.extractFromExtras
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams

import java.util.ArrayList

import javax.inject.Inject

class SelectUsualLoanAmountActivity : BaseSelectLoanAmountActivity(), SelectUsualLoanAmountContract.View {

    private lateinit var paymentAmountParams: PaymentAmountParams
    private lateinit var paymentChannels: List<PaymentChannel>
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    @Inject
    override lateinit var presenter: SelectUsualLoanAmountContract.Presenter

    /**
     * Created on first use and then reused, so dismiss acts on the same dialog that show
     * displayed.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.createInstance()
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun getDataFromBundle() {
        extractFromExtras(PAYMENT_AMOUNT_PARAMS, PAYMENT_CHANNELS, MONEY_FORMAT) {
            paymentAmountParams = it.getSerializable(PAYMENT_AMOUNT_PARAMS) as PaymentAmountParams
            moneyFormat = it.getSerializable(MONEY_FORMAT) as MoneyAmountFormatPattern
            paymentChannels = it.getSerializable(PAYMENT_CHANNELS) as PaymentChannels
        }
    }

    override fun initPresenter() {
        presenter.onStart(paymentAmountParams, paymentChannels, moneyFormat)
    }

    override fun injectDependencies() {
        SelectUsualLoanAmountActivityComponent
            .get(this)
            .inject(this)
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    companion object {

        /**
         * These keys are shared by createIntent and getDataFromBundle; renaming one side leaves
         * the extras unread.
         */
        private const val PAYMENT_CHANNELS = "paymentChannels"
        private const val PAYMENT_AMOUNT_PARAMS = "paymentAmountParams"
        private const val MONEY_FORMAT = "moneyFormat"

        fun createIntent(
            context: Context,
            paymentAmountParams: PaymentAmountParams,
            paymentChannels: List<PaymentChannel>,
            moneyFormat: MoneyAmountFormatPattern
        ): Intent {
            return Intent(context, SelectUsualLoanAmountActivity::class.java).apply {
                // Copied into an ArrayList so the list is stored as a Serializable extra, matching
                // getSerializable on the reading side.
                putExtra(PAYMENT_CHANNELS, ArrayList(paymentChannels))
                putExtra(PAYMENT_AMOUNT_PARAMS, paymentAmountParams)
                putExtra(MONEY_FORMAT, moneyFormat)
            }
        }

        /**
         * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought back and the
         * activities above it are closed, instead of a new copy being stacked.
         */
        fun createNavigateBackIntent(context: Context): Intent {
            return Intent(
                context,
                SelectUsualLoanAmountActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }
}
