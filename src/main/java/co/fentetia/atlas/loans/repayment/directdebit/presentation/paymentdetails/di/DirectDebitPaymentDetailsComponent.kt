/*
 * Declares, through Anvil, the activity-scoped Dagger subcomponent for
 * DirectDebitPaymentDetailsActivity, attached to the AppScope parent and built with
 * DirectDebitActivityScopedViewModelModule. The parent graph exposes the Factory through
 * ParentBindings. Callers take that factory, call create() with the activity, its FragmentManager
 * and the activity again, and then call inject() on the activity.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitActivityScopedViewModelModule
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.DirectDebitPaymentDetailsActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [DirectDebitActivityScopedViewModelModule::class]
)
@ActivityScope
public interface DirectDebitPaymentDetailsComponent {
    /**
     * Merged into the AppScope component so the parent graph can hand out the subcomponent
     * factory.
     */
    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun directDebitPaymentDetailsComponentFactory(): DirectDebitPaymentDetailsComponent.Factory
    }

    @ContributesSubcomponent.Factory
    public interface Factory {
        public fun create(
            @BindsInstance activity: DirectDebitPaymentDetailsActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("host") host: DirectDebitPaymentDetailsActivity,
        ): DirectDebitPaymentDetailsComponent
    }
    /**
     * Fills the activity's injected members from this subcomponent. It must be called after
     * create().
     */
    public fun inject(activity: DirectDebitPaymentDetailsActivity)

    public companion object
}
