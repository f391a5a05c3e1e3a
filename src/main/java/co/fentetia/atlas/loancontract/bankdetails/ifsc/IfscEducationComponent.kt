package co.fentetia.atlas.loancontract.bankdetails.ifsc

import androidx.appcompat.app.AppCompatActivity
import di.AtlasInjector
import di.LoanContractFlowComponent

/**
 * The IFSC education screen's injector (no file held it; written from the screen, its one caller):
 * the screen is a step of the loan contract flow, whose component the app graph gives.
 */
internal object IfscEducationComponent {
    fun create(activity: AppCompatActivity): LoanContractFlowComponent = AtlasInjector.get(activity)
}
