/*
 * Anvil subcomponent, scoped to one activity under the app scope, that supplies the SDUI view
 * model factory for the due information card. The app scope exposes its Factory through
 * ParentBindings, and create binds the fragment manager and the activity before viewModelFactory
 * can be called.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard

import activity.DependencyProvider
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        DueInformationCardComponentViewModelModule::class,
        SDUIViewModelFactoryModule::class,
    ],
    parentScope = AppScope::class,
)
@ActivityScope
interface DueInformationCardDaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: DependencyProvider,
            @BindsInstance @Named("context") context: DependencyProvider,
        ): DueInformationCardDaggerComponent
    }

    /**
     * Contributed to the app scope so the app-level component exposes a method that returns this
     * subcomponent's factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun dueInformationCardDaggerComponentFactory(): Factory
    }
}
