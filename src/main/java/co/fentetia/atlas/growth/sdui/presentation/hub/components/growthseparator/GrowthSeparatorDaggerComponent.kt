/*
 * Activity-scoped Dagger subcomponent that supplies the separator's SDUIViewModelFactory. The
 * app-scoped ParentBindings exposes its Factory, which GrowthSeparatorComponent looks up on the
 * activity and calls with the fragment manager and activity, building one subcomponent per call.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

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
import androidx.appcompat.app.AppCompatActivity

@Suppress("AnvilContributesSubcomponentWrongName")
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActionableErrorNavigationModule::class, GrowthSeparatorModule::class, SDUIViewModelFactoryModule::class],
)
interface GrowthSeparatorDaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity can be bound twice because the second binding carries the sdk name
         * qualifier, which makes it a separate key.
         */
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance @Named("sdk") sdk: AppCompatActivity,
        ): GrowthSeparatorDaggerComponent
    }

    /**
     * Contributed to the app scope so the parent graph can hand out the subcomponent factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun growthSeparatorDaggerComponentFactory(): Factory
    }

    companion object
}
