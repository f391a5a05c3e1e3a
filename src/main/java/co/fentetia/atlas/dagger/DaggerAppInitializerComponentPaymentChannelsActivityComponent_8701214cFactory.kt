/*
 * Builds the payment channels screen's component on request, passing the shared app-level
 * component, a new CashInModule and the four screen inputs to the component implementation.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent
import co.fentetia.configs.cashin.CashInModule

internal class DaggerAppInitializerComponentPaymentChannelsActivityComponent_8701214cFactory(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl
) : PaymentChannelsActivityComponent.Factory {
    /**
     * Takes the same inputs as the payment amount factory; allowEditing and fragmentManager may be
     * null, and each call makes a new CashInModule.
     */
    override fun create(
        activity: Activity,
        allowEditing: AllowEditing?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner
    ): PaymentChannelsActivityComponent =
        DaggerAppInitializerComponentPaymentChannelsActivityComponent_8701214cImpl(appComponent,
            CashInModule(), activity, allowEditing, fragmentManager, lifecycleOwner)
}
