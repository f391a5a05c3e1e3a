/*
 * Defines the activity-scoped subcomponent for the agreements screen, contributed under AppScope
 * with the view model provider module and LpsLineAgreementsModule. The parent exposes its factory
 * through ParentBindings; create binds the activity instance, and inject fills the activity's
 * fields.
 */
package co.fentetia.atlas.lps.presentation.agreements

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    modules = [ActivityScopedViewModelProviderModule::class, LpsLineAgreementsModule::class],
    scope = ActivityScope::class,
    parentScope = AppScope::class
)
interface LpsLineAgreementsComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: LpsLineAgreementsActivity
        ): LpsLineAgreementsComponent
    }

    fun inject(activity: LpsLineAgreementsActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsLineAgreementsComponentFactory(): Factory
    }

    companion object
}
