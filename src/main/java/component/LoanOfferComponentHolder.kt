package component

import co.fentetia.atlas.loans.offer.installments.mvp.InstallmentsActivity
import co.fentetia.dagger.findBindings

/**
 * The loan offer's installments choice's child of the app component (in no file of the first commit; written from
 * its screen's call): it injects the screen's view model factory and its session control.
 */
interface LoanOfferComponent {
    fun inject(activity: InstallmentsActivity)

    interface Factory {
        fun create(activity: InstallmentsActivity): LoanOfferComponent
    }

    interface ParentBindings {
        fun loanOfferComponentFactory(): Factory
    }
}

/** Builds the screen's component from the app component's bindings. */
object LoanOfferComponentHolder {
    fun component(activity: InstallmentsActivity): LoanOfferComponent =
        activity.findBindings<LoanOfferComponent.ParentBindings>().loanOfferComponentFactory().create(activity)
}
