package di

import co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable.DirectDebitUnavailableFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable.DirectDebitUnavailableViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable.DirectDebitUnavailableViewModelImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * Injects the direct-debit unavailable sheet (in no file; written from its fragment): its view model over the app's
 * strings, closing the sheet from the fragment manager that shows it.
 */
object DirectDebitInjector {
    fun inject(fragment: DirectDebitUnavailableFragment) {
        fragment.factory = TalaViewModelFactory(
            mapOf(
                DirectDebitUnavailableViewModel::class.java to javax.inject.Provider {
                    DirectDebitUnavailableViewModelImpl(StringResourceResolver(fragment.requireContext().applicationContext)) {
                        DirectDebitUnavailableFragment.dismiss(fragment.parentFragmentManager)
                    }
                },
            ),
        )
    }
}
