/*
 * Defines the activity-scoped subcomponent for ConsentRequestOneDrawActivity and contributes it
 * under the app scope through Anvil. Unlike the other consent components shown, its factory takes
 * only the activity, bound once as the activity and once as lifecycle owner, with no
 * FragmentManager. It lists only the view model provider module and its own module, which builds
 * the error navigator from an activity's support fragment manager. The caller gets the factory
 * from the app graph, creates the component and then injects.
 */
package co.fentetia.atlas.consent.dagger

import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawActivity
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
        ConsentRequestOneDrawModule::class
    ]
)
interface ConsentRequestOneDrawComponent {

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun getConsentRequestOneDrawFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ConsentRequestOneDrawActivity,
            @BindsInstance lifecycleOwner: ConsentRequestOneDrawActivity
        ): ConsentRequestOneDrawComponent
    }

    /**
     * Fills the one-draw activity's injected fields after create.
     */
    fun inject(activity: ConsentRequestOneDrawActivity)

    companion object
}
