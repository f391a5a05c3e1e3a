/*
 * Declares the activity-scoped Dagger subcomponent the card uses to get its view model factory.
 * The app-scoped ParentBindings exposes the subcomponent's Factory; createViewModelFactory reaches
 * it through findBindings. Factory.create binds the activity's package manager, fragment manager,
 * lifecycle and the activity itself. viewModelFactory then returns the SDUIViewModelFactory built
 * from the three listed modules.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.DependencyProvider
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

/**
 * Generated as a child of the app scope, so it can use app-wide bindings plus those from the three
 * modules listed.
 */
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        RepaymentStreaksCardModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
/**
 * Objects scoped to ActivityScope are shared only within one subcomponent instance; each create
 * call starts a new set.
 */
@ActivityScope
public interface RepaymentStreaksCardDaggerComponent {
    @ContributesSubcomponent.Factory
    public interface Factory {
        public fun create(
            @BindsInstance
            packageManager: PackageManager,
            @BindsInstance
            supportFragmentManager: FragmentManager,
            @BindsInstance
            lifecycle: Lifecycle,
            @BindsInstance
            activity: DependencyProvider,
            @BindsInstance
            @Named("activityContext")
            activityContext: DependencyProvider
        ): RepaymentStreaksCardDaggerComponent
    }

    /**
     * Merged into the app graph so callers holding the app's bindings can reach this
     * subcomponent's factory.
     */
    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun repaymentStreaksCardDaggerComponentFactory(): Factory
    }

    /**
     * Gives the factory the host uses to build this card's view model.
     */
    public fun viewModelFactory(): SDUIViewModelFactory

    public companion object
}
