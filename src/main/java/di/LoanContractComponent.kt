package di

import co.fentetia.atlas.loancontract.contract.presentation.LoanContractActivity
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractDisplayFragment
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractSignedSuccessFragment
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractVerifyFragment

/**
 * The loan contract screen's graph: the activity and the fragments of its three steps (reading the
 * contract, signing it with the code sent by SMS, the signed contract). The activity creates it
 * through the app graph's [LoanContractComponentProvider]; the fragments find it through the
 * activity.
 */
internal interface LoanContractComponent {
    fun inject(activity: LoanContractActivity)
    fun inject(fragment: LoanContractDisplayFragment)
    fun inject(fragment: LoanContractVerifyFragment)
    fun inject(fragment: LoanContractSignedSuccessFragment)

    interface Factory {
        fun create(activity: LoanContractActivity): LoanContractComponent
    }

    interface LoanContractComponentProvider {
        fun componentFactory(): Factory
    }
}
