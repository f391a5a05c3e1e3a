package di

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscEducationActivity
import co.fentetia.atlas.loancontract.bankdetails.presentation.BankDetailsActivity
import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenActivity
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity

/**
 * The graph of the loan contract flow's screens before the contract itself (the wait while the KFS
 * is made, the KFS document, the bank details survey and its IFSC code help).
 * The screens reach it through [AtlasInjector], which asks the app graph's [Provider] for it.
 */
internal interface LoanContractFlowComponent {
    fun inject(activity: KfsActivity)

    fun inject(activity: KfsWaitingScreenActivity)

    fun inject(activity: IfscEducationActivity)

    fun inject(activity: BankDetailsActivity)

    interface Factory {
        fun create(activity: AppCompatActivity): LoanContractFlowComponent
    }

    interface Provider {
        fun loanContractFlowComponentFactory(): Factory
    }
}
