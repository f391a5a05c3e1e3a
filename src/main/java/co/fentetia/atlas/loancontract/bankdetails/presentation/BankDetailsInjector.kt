package co.fentetia.atlas.loancontract.bankdetails.presentation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.dagger.findBindings
import di.LoanContractFlowComponent

/**
 * Finds the loan contract flow's component for the bank details screen, through the app graph (no
 * file held it; written from BankDetailsActivity's call).
 */
internal object BankDetailsInjector {
    fun with(context: Context, activity: AppCompatActivity): LoanContractFlowComponent =
        context.applicationContext.findBindings(LoanContractFlowComponent.Provider::class.java)
            .loanContractFlowComponentFactory().create(activity)
}
