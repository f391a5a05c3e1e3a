/*
 * Dagger subcomponent for ReasonForContactActivity, created from the app graph through the factory
 * that ParentBindings exposes. create binds the activity instance, then inject fills the
 * activity's fields from the view-model provider module and the ReasonForContactModule bindings.
 */
package co.fentetia.support.zendesk.dagger

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactActivity

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ReasonForContactModule::class
    ]
)
@ActivityScope
interface ReasonForContactActivityComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ReasonForContactActivity
        ): ReasonForContactActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun reasonForContactActivityComponentFactory(): Factory
    }

    fun inject(activity: ReasonForContactActivity)

    companion object
}
