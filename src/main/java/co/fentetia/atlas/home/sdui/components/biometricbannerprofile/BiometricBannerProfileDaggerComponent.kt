/*
 * Declares the activity-scoped subcomponent that supplies the banner's SDUIViewModelFactory. The
 * app-scope parent exposes factory(). The component calls create with the current activity and its
 * fragment manager, and the resulting graph yields viewModelFactory. That graph is built from the
 * error-navigation, banner and view-model-factory modules.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    modules = [ActionableErrorNavigationModule::class, BiometricBannerProfileModule::class, SDUIViewModelFactoryModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class,
)
interface BiometricBannerProfileDaggerComponent {
    /**
     * ActivityScope bindings are cached per subcomponent instance. Because createViewModelFactory
     * builds a new instance on each call, scoped objects are not shared between calls.
     */
    val viewModelFactory: SDUIViewModelFactory

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance activityContext: AppCompatActivity,
        ): BiometricBannerProfileDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentComponent {
        fun factory(): Factory
    }
}
