/*
 * Declares the activity-scoped subcomponent that injects LoanNotApprovedActivity. The app-scoped
 * parent exposes its Factory through ParentBindings. The activity gets that factory with
 * findBindings, passes itself in as a bound instance and calls inject. The view-model provider
 * module and LoanNotApprovedModule supply its bindings.
 */
package co.fentetia.atlas.loans.notapproved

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
        LoanNotApprovedModule::class,
    ],
)
@ActivityScope
interface LoanNotApprovedActivityComponent {

    fun inject(activity: LoanNotApprovedActivity)

    @ContributesSubcomponent.Factory
    interface Factory {

        fun create(@BindsInstance activity: LoanNotApprovedActivity): LoanNotApprovedActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val loanNotApprovedActivityComponentFactory: Factory
    }

    companion object
}
