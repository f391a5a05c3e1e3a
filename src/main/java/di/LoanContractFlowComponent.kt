package di

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity

/**
 * The graph of the loan contract flow's screens before the contract itself (the KFS document).
 * The screens reach it through [AtlasInjector], which asks the app graph's [Provider] for it.
 */
internal interface LoanContractFlowComponent {
    fun inject(activity: KfsActivity)

    interface Factory {
        fun create(activity: AppCompatActivity): LoanContractFlowComponent
    }

    interface Provider {
        fun loanContractFlowComponentFactory(): Factory
    }
}
