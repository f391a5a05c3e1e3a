/*
 * Declares an activity-scoped Dagger subcomponent that injects GenericScreenActivity. Anvil
 * contributes it under the app scope, and it is built from the four listed modules. The app graph
 * exposes its Factory through ParentBindings, so a caller creates the component from the activity
 * and a FragmentManager, then calls inject.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        ActivityScopedViewModelProviderModule::class,
        GenericScreenModule::class,
        GenericScreenFragmentFactoryModule::class,
    ]
)
interface GenericScreenComponent {

    fun inject(activity: GenericScreenActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Each argument becomes its own binding: requests for the unqualified, "owner" and "host"
        // GenericScreenActivity resolve to the first, second and fourth arguments.
        fun create(
            @BindsInstance activity: GenericScreenActivity,
            @BindsInstance @Named("owner") owner: GenericScreenActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("host") host: GenericScreenActivity
        ): GenericScreenComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun genericScreenComponentFactory(): Factory
    }

    companion object

}
