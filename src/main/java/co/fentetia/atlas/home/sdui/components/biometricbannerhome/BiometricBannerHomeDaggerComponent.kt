/*
 * Declares an activity-scoped Dagger subcomponent, contributed under the app scope, that supplies
 * the banner's SDUI view model factory. ParentComponent puts its Factory on the app graph, so the
 * banner component can create one per activity. The included modules provide error navigation and
 * the view model factory bindings.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerhome

import androidx.appcompat.app.AppCompatActivity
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

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        BiometricBannerHomeModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
public interface BiometricBannerHomeDaggerComponent {
    public val viewModelFactory: SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    public interface Factory {
        /**
         * All three arguments are bound as instances, so each graph is tied to the activity passed
         * in. The two AppCompatActivity bindings are told apart only by the "dependencyProvider"
         * name.
         */
        public fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance @Named("dependencyProvider") dependencyProvider: AppCompatActivity,
        ): BiometricBannerHomeDaggerComponent
    }

    @ContributesTo(scope = AppScope::class)
    public interface ParentComponent {
        public val biometricBannerHomeDaggerComponentFactory: Factory
    }

    public companion object
}
