/*
 * Installment variant of the enter-amount screen. createIntent packs the installments, repayment
 * data and money format into extras under the keys below. On create, getDataFromBundle reads those
 * extras back and hands all three to the injected presenter in one onStartWithData call.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import android.content.Context
import android.content.Intent
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.utilities.withExtras
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.dagger.components.loan.payment.DaggerInjection
import javax.inject.Inject

class EnterInstallmentPaymentAmountActivity : BaseEnterPaymentAmountActivity(),
    EnterInstallmentPaymentAmountContract.View {

    @Inject
    override lateinit var presenter: EnterInstallmentPaymentAmountContract.Presenter

    companion object {
        /**
         * These keys must match between createIntent and getDataFromBundle.
         */
        private const val INSTALLMENT_LIST = "installmentList"
        private const val REPAYMENT_DATA = "repaymentData"
        private const val MONEY_FORMAT = "moneyFormat"

        fun createIntent(
            context: Context,
            installments: List<Installment>,
            repaymentData: RepaymentData,
            moneyFormat: MoneyAmountFormatPattern
        ) =
            Intent(context, EnterInstallmentPaymentAmountActivity::class.java).apply {
                // The list is copied into a java.util.ArrayList, which this extra requires.
                putParcelableArrayListExtra(INSTALLMENT_LIST, ArrayList(installments))
                putExtra(REPAYMENT_DATA, repaymentData)
                // The enum goes in as a Serializable extra, which is why getDataFromBundle reads
                // it with getSerializable.
                putExtra(MONEY_FORMAT, moneyFormat)
            }
    }

    override fun getDataFromBundle() {
        withExtras(INSTALLMENT_LIST, REPAYMENT_DATA) {
            val installments = it.getParcelableArrayList<Installment>(INSTALLMENT_LIST)!!
            // Read with the untyped get and then cast, so a value of another type fails here with
            // a ClassCastException.
            val repaymentData = it.get(REPAYMENT_DATA) as RepaymentData
            val moneyFormatPattern = it.getSerializable(MONEY_FORMAT) as MoneyAmountFormatPattern
            presenter.onStartWithData(installments, repaymentData, moneyFormatPattern)
        }
    }

    override fun injectDependencies() {
        // The base onCreate calls this before super.onCreate, so the presenter is set before
        // getDataFromBundle uses it.
        DaggerInjection.component(this).inject(this)
    }
}
