/*
 * Declares the activity-scoped Dagger subcomponent, contributed under the app scope, that produces
 * the growth-headline view-model factory. The parent exposes Factory through ParentBindings.
 * GrowthHeadlineComponent finds those bindings from the activity and calls create with the
 * activity's package manager, fragment manager, lifecycle and the activity itself. It then reads
 * getViewModelFactory.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import androidx.appcompat.app.AppCompatActivity

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        GrowthHeadlineModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
@ActivityScope
interface GrowthHeadlineDaggerComponent {

    fun getViewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance packageManager: PackageManager,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance host: AppCompatActivity,
        ): GrowthHeadlineDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun growthHeadlineDaggerComponentFactory(): Factory
    }

    companion object
}
