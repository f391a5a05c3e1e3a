/*
 * Declares an Anvil-contributed Dagger subcomponent, scoped to ActivityScope under AppScope, that
 * injects DirectDebitAuthorizationFragment. AppScope code obtains its Factory through
 * ParentBindings and passes in the activity, fragment manager, fragment and NavController. The
 * built component installs the two view model modules.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitFragmentScopedViewModelModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * ActivityScope-scoped bindings from the installed modules are created once per component
 * instance.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        DirectDebitFragmentScopedViewModelModule::class,
    ],
)
interface DirectDebitAuthorizationComponent {
    fun inject(activity: DirectDebitAuthorizationFragment)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each argument becomes a bound instance inside the component, so modules and injected
         * members can request it without a provider.
         */
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: DirectDebitAuthorizationFragment,
            @BindsInstance navController: NavController,
        ): DirectDebitAuthorizationComponent
    }

    /**
     * Merged into the AppScope component, so that graph can hand out the Factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun directDebitAuthorizationComponentFactory(): Factory
    }
}
