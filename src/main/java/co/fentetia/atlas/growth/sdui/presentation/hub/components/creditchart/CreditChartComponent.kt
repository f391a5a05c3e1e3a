/*
 * Registers the credit chart as a server-driven UI component and renders it: it builds a
 * CreditChartDaggerComponent to get its view model factory, then draws whatever data the view
 * model's flow currently holds and sends user actions back to that view model.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

import activity.DependencyProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Anvil adds this instance to the AppScope multibinding of BaseSDUIComponent, so it is found among
 * the other components without being referenced directly.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class CreditChartComponent @Inject constructor() : SDUIComponent<CreditChartComponentViewModel>() {

    override fun createViewModelFactory(dependencyProvider: DependencyProvider): SDUIViewModelFactory {
        // Builds a fresh subcomponent on every call, and the same provider is passed as both the
        // dependency provider and the parent.
        return findBindings(dependencyProvider, CreditChartDaggerComponent.ParentBindings::class.java)
            .creditChartDaggerComponentFactory
            .create(
                packageManager = dependencyProvider.getPackageManager(),
                fragmentManager = dependencyProvider.getSupportFragmentManager(),
                lifecycle = dependencyProvider.lifecycle,
                dependencyProvider = dependencyProvider,
                parentDependencyProvider = dependencyProvider,
            )
            .viewModelFactory
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: CreditChartComponentViewModel) {
        val data by viewModel.data.collectAsStateWithLifecycle()
        data.Render(modifier, viewModel::handleAction)
    }
}
