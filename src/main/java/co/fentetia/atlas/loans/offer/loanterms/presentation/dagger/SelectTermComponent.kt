/*
 * Declares an activity-scoped Anvil subcomponent that is merged under the app scope and injects
 * SelectTermActivity with the bindings of SelectTermModule. The activity finds ParentBindings in
 * the app graph, calls selectTermComponentFactory().create(activity) and then inject. Its @Inject
 * fields are therefore filled before it reads them.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.dagger

import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [SelectTermModule::class]
)
@ActivityScope
interface SelectTermComponent {

    fun inject(activity: SelectTermActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            activity: SelectTermActivity
        ): SelectTermComponent
    }

    /**
     * Contributed to the app scope, so the factory can be reached from the app-level graph without
     * the subcomponent existing yet.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun selectTermComponentFactory(): Factory
    }

    companion object
}
