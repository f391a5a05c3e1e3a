/*
 * Declares the Dagger subcomponent that builds the credit chart's view model factory. Anvil
 * attaches it under AppScope with its own ActivityScope and combines the error navigation, credit
 * chart and view model factory modules. The parent exposes its Factory through ParentBindings,
 * which CreditChartComponent calls with the current screen's Android objects.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

import activity.DependencyProvider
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

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        CreditChartModule::class,
        SDUIViewModelFactoryModule::class])
interface CreditChartDaggerComponent {

    val viewModelFactory: SDUIViewModelFactory

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each argument is bound as an instance in the new graph, so modules can inject these
         * objects without providing them.
         */
        fun create(
                @BindsInstance packageManager: PackageManager,
                @BindsInstance fragmentManager: FragmentManager,
                @BindsInstance lifecycle: Lifecycle,
                @BindsInstance dependencyProvider: DependencyProvider,
                @BindsInstance parentDependencyProvider: DependencyProvider
        ): CreditChartDaggerComponent
    }

    /**
     * Contributed to the app graph, so findBindings can reach the factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings { val creditChartDaggerComponentFactory: CreditChartDaggerComponent.Factory }
}
