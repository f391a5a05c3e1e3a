/*
 * Installment loan version of the amount screen. createIntent packs the installment list,
 * repayment data and money format into extras. getDataFromBundle reads them back into fields, and
 * initPresenter passes them to the presenter's onStart, in the order the base onCreate calls these
 * hooks.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import android.content.Context
import android.content.Intent
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.dagger.components.cards.loan.selectloanamount.ActivityComponent
import javax.inject.Inject

class SelectInstallmentLoanAmountActivity : BaseSelectLoanAmountActivity(), SelectInstallmentLoanAmountContract.View {

    /**
     * Injected by injectDependencies, which the base onCreate runs before super.onCreate.
     */
    @Inject
    override lateinit var presenter: SelectInstallmentLoanAmountContract.Presenter

    private lateinit var filteredList: ArrayList<Installment>
    private lateinit var moneyFormat: MoneyAmountFormatPattern
    private lateinit var repaymentData: RepaymentData

    override fun injectDependencies() {
        ActivityComponent.create(this).inject(this)
    }

    override fun getDataFromBundle() {
        ActivityExtras.requireExtras(this, INSTALLMENT_LIST, REPAYMENT_DATA, MONEY_FORMAT) {
            // These are unchecked casts, so an extra of another type fails here with
            // ClassCastException.
            filteredList = it.get(INSTALLMENT_LIST) as ArrayList<Installment>
            // The format is read with getSerializable, matching the putExtra in createIntent.
            moneyFormat = it.getSerializable(MONEY_FORMAT) as MoneyAmountFormatPattern
            repaymentData = it.get(REPAYMENT_DATA) as RepaymentData
        }
    }

    override fun initPresenter() {
        presenter.onStart(filteredList, repaymentData, moneyFormat)
    }

    companion object {
        private const val INSTALLMENT_LIST = "installmentList"
        private const val REPAYMENT_DATA = "repaymentData"
        private const val MONEY_FORMAT = "moneyFormat"

        /**
         * Builds the launch intent for this screen. The three extra keys must match those read in
         * getDataFromBundle, and moneyFormat defaults to WITHOUT_DECIMALS.
         */
        fun createIntent(
            context: Context,
            installments: List<Installment>,
            repaymentData: RepaymentData,
            moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
        ): Intent {
            val intent = Intent(context, SelectInstallmentLoanAmountActivity::class.java)
            // installments is copied into a java.util.ArrayList, which this extra
            // requires.
            intent.putParcelableArrayListExtra(INSTALLMENT_LIST, ArrayList(installments))
            intent.putExtra(REPAYMENT_DATA, repaymentData)
            intent.putExtra(MONEY_FORMAT, moneyFormat)
            return intent
        }
    }
}
