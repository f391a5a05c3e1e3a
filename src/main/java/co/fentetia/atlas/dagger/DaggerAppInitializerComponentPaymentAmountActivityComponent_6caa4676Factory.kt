/*
 * Builds the payment amount screen's component on request, handing the shared app-level component,
 * a new CashInModule and the four screen inputs unchanged to the component implementation.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent
import co.fentetia.configs.cashin.CashInModule

internal class DaggerAppInitializerComponentPaymentAmountActivityComponent_6caa4676Factory(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl
) : PaymentAmountActivityComponent.Factory {
    /**
     * allowEditing and fragmentManager may be null and are forwarded as given; a new CashInModule
     * is made on every call, so two components never share one.
     */
    override fun create(
        activity: Activity,
        allowEditing: AllowEditing?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner
    ): PaymentAmountActivityComponent =
        DaggerAppInitializerComponentPaymentAmountActivityComponent_6caa4676Impl(appComponent,
            CashInModule(), activity, allowEditing, fragmentManager, lifecycleOwner)
}
