/*
 * Declares the activity-scoped Dagger subcomponent for PaymentChannelsActivity, which Anvil
 * attaches under the app-scoped graph. The parent graph exposes the Factory through
 * ParentBindings. A caller passes the activity, the AllowEditing value, a FragmentManager and a
 * LifecycleOwner to create. The resulting component injects the activity using the four listed
 * modules plus those instances.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CommonNavigationModule::class,
        PaymentChannelsActivityModule::class,
        ActionableErrorNavigationModule::class,
    ],
    scope = ActivityScope::class,
    parentScope = AppScope::class,
)
public interface PaymentChannelsActivityComponent {
    public fun inject(activity: PaymentChannelsActivity)

    @ContributesSubcomponent.Factory
    public fun interface Factory {
        // Each argument is bound as an instance, so anything in the listed modules or in
        // ActivityScope can inject these four objects directly.
        public fun create(
            @BindsInstance activity: Activity,
            @BindsInstance allowEditing: AllowEditing,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycleOwner: LifecycleOwner,
        ): PaymentChannelsActivityComponent
    }

    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        /**
         * Exposed on the app-scoped graph so code there can get the factory and build a new
         * component for each activity.
         */
        public val paymentChannelsActivityComponentFactory: Factory
    }

    public companion object
}
