/*
 * Declares the activity-scoped Dagger subcomponent for the payment amount screen, which Anvil
 * attaches under the app-scoped graph. The app graph exposes the factory, and a caller passes in
 * the activity, editing flag, fragment manager and lifecycle owner, then calls inject on the
 * activity to fill its fields.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        PaymentAmountActivityModule::class,
        ActionableErrorNavigationModule::class,
    ]
)
@ActivityScope
interface PaymentAmountActivityComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each argument is bound as is into this graph, so the component holds that one activity's
         * objects and should not outlive it.
         */
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance allowEditing: AllowEditing,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycleOwner: LifecycleOwner,
        ): PaymentAmountActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Exposed on the app-scoped graph so callers can get the factory from it.
         */
        fun paymentAmountActivityComponentFactory(): Factory
    }

    fun inject(activity: PaymentAmountActivity)

    companion object
}
