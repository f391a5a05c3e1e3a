/*
 * Declares two functions that each take a concrete view model implementation and return it as the
 * general ViewModel type, one for payment instructions and one for the payment module activity.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModelImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModelImpl

@Suppress("unused")
interface PaymentInstructionsViewModelModule {

    fun bindsPaymentInstructionsViewModel(
        presenter: PaymentInstructionsViewModelImpl
    ): ViewModel

    fun bindsPaymentModuleActivityViewModel(
        presenter: PaymentModuleActivityViewModelImpl
    ): ViewModel

}
