/*
 * Defines the activity-scoped Dagger subcomponent for ConsentRequestActivity and contributes it
 * under the app scope through Anvil. The app graph exposes its Factory. A caller gets that
 * factory, creates the component with the activity, a FragmentManager and the activity again as
 * lifecycle owner, and then calls inject on the activity. The listed modules supply the view model
 * provider, actionable error navigation and the consent network API.
 */
package co.fentetia.atlas.consent.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.consent.ui.request.ConsentRequestActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ActionableErrorNavigationModule::class,
        ConsentModule::class,
        ConsentRequestActivityModule::class
    ]
)
interface ConsentComponent {

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Reachable from the app graph, so the activity can get this factory before it has a
         * component of its own.
         */
        fun consentRequestFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ConsentRequestActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycleOwner: ConsentRequestActivity
        ): ConsentComponent
    }

    /**
     * Fills the activity's injected fields; it must be called on the instance the component was
     * created for.
     */
    fun inject(activity: ConsentRequestActivity)

    companion object
}
