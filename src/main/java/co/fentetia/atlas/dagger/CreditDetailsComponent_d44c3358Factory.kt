package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent

internal class `DaggerAppInitializerComponent$CreditDetailsComponent_d44c3358Factory`(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : CreditDetailsComponent.Factory {
    override fun create(
        fragmentHost: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        lifecycle: Lifecycle
    ): CreditDetailsComponent {
        // Each create call builds a new component; the three host arguments are passed through in
        // the Impl constructor's order.
        return CreditDetailsComponent_d44c3358Impl(appInitializerComponent, fragmentHost, lifecycleOwner, lifecycle)
    }
}
