/*
 * Declares the activity-scoped Dagger subcomponent that injects LpsRepaymentActivity, contributed
 * to the app scope through Anvil. ParentBindings exposes the factory on the app graph, the
 * activity calls it with itself, and inject fills the activity's fields from the listed modules
 * and parent bindings.
 */
package co.fentetia.atlas.lps.presentation.payment

import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance

@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
    ActivityScopedViewModelProviderModule::class,
    ActionableErrorNavigationModule::class,
    LpsRepaymentModule::class,
    ]
)
@ActivityScope
interface LpsRepaymentComponent {
    fun inject(activity: LpsRepaymentActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity is bound under two types, so a dependency asking for either
         * LpsRepaymentActivity or FragmentActivity receives this instance.
         */
        fun createComponent(
            @BindsInstance activity: LpsRepaymentActivity,
            @BindsInstance activityContext: FragmentActivity,
        ): LpsRepaymentComponent
    }

    /**
     * Contributed to AppScope, so the app component exposes lpsRepaymentComponentFactory, which
     * the activity reaches through findBindings.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsRepaymentComponentFactory(): Factory
    }
}
