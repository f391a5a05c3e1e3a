package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment.InstallmentLoansMultiplePaymentsFragment
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment.InstallmentLoansSinglePaymentFragment

/** The date screen's two tabs: one payment, then several; one page a tab title. */
class InstallmentLoansSelectDatePagerAdapter(
    activity: FragmentActivity,
    private val offer: LoanOffer,
    private val amounts: List<Money>,
    private val titles: Array<String>,
    private val loanTermsParams: LoanTermsParams,
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) InstallmentLoansSinglePaymentFragment.newInstance(offer, amounts, loanTermsParams)
        else InstallmentLoansMultiplePaymentsFragment.newInstance(offer, amounts, loanTermsParams)
}
