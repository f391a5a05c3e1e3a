package di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.fentetia.dagger.findBindings
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment.InstallmentLoansReviewPaymentActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.InstallmentLoansSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment.InstallmentLoansMultiplePaymentsFragment
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment.InstallmentLoansSinglePaymentFragment

/**
 * The graph of the installment loans' screens (the date screen and its two tabs, the payment review, the loan
 * review): in no file, written from the screens' calls. A tab's graph is its host activity's, with the tab as the
 * view of its presenter.
 */
interface InstallmentLoansComponent {
    fun inject(activity: InstallmentLoansSelectDateActivity)
    fun inject(fragment: InstallmentLoansSinglePaymentFragment)
    fun inject(fragment: InstallmentLoansMultiplePaymentsFragment)
    fun inject(activity: InstallmentLoansReviewPaymentActivity)
    fun inject(activity: InstallmentLoansLoanReviewActivity)

    interface Factory {
        fun create(activity: AppCompatActivity, fragment: Fragment?): InstallmentLoansComponent
    }

    interface ParentBindings {
        fun installmentLoansComponentFactory(): Factory
    }

    companion object {
        fun of(activity: AppCompatActivity, fragment: Fragment? = null): InstallmentLoansComponent =
            activity.findBindings(ParentBindings::class.java).installmentLoansComponentFactory().create(activity, fragment)
    }
}

object InstallmentLoansSelectDateComponentBuilder {
    fun create(activity: InstallmentLoansSelectDateActivity) = InstallmentLoansComponent.of(activity)
}

object InstallmentLoansSinglePaymentComponent {
    fun create(fragment: InstallmentLoansSinglePaymentFragment, activity: InstallmentLoansSelectDateActivity) =
        InstallmentLoansComponent.of(activity, fragment)
}

object InstallmentLoansMultiplePaymentsComponent {
    fun init(fragment: InstallmentLoansMultiplePaymentsFragment, activity: InstallmentLoansSelectDateActivity) =
        InstallmentLoansComponent.of(activity, fragment)
}

object InstallmentLoansReviewPaymentComponentBuilder {
    fun create(activity: InstallmentLoansReviewPaymentActivity) = InstallmentLoansComponent.of(activity)
}
