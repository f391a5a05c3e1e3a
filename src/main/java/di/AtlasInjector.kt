package di

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.dagger.findBindings

/** Finds the loan contract flow's component for a screen of the flow, through the app graph. */
internal object AtlasInjector {
    fun get(activity: AppCompatActivity): LoanContractFlowComponent =
        activity.application.findBindings(LoanContractFlowComponent.Provider::class.java)
            .loanContractFlowComponentFactory().create(activity)
}
