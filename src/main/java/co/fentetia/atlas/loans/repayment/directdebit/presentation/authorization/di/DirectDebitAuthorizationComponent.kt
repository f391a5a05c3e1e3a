package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.di

import androidx.fragment.app.m0
import androidx.fragment.app.o1_2
import androidx.navigation.e_2

import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitFragmentScopedViewModelModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Subcomponent of the AppScope graph. Its ActivityScope bindings live as long as the component
 * created for one fragment.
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
         * All four arguments are fixed at creation, so each fragment instance needs its own
         * component.
         */
        fun create(
            fragmentManager: m0,
            owner: o1_2,
            fragment: DirectDebitAuthorizationFragment,
            navController: e_2,
        ): DirectDebitAuthorizationComponent
    }

    /**
     * Merged into the AppScope component, which is how the app graph exposes Factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun provideFactory(): Factory
    }
}
