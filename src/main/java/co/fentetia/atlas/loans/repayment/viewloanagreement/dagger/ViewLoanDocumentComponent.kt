/*
 * Declares the activity-scoped subcomponent for the loan agreement screen, which Anvil merges into
 * the app scope with the view-model provider and cache directory modules. The app component
 * exposes Factory through ParentBindings, and the activity calls create with itself, then inject.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.dagger

import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanAgreementActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ViewLoanDocumentActivityModule::class
    ],
    parentScope = AppScope::class
)
interface ViewLoanDocumentComponent {
    fun inject(activity: ViewLoanAgreementActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance
            activity: ViewLoanAgreementActivity
        ): ViewLoanDocumentComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val viewLoanDocumentComponentFactory: Factory
    }

    companion object
}
