/*
 * Registers the growth footer as one more BaseSDUIComponent in the app-scope multibinding. For
 * each activity it builds a GrowthFooterDaggerComponent to get a view-model factory, then draws
 * the current data of a GrowthFooterViewModel.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class GrowthFooterComponent @Inject constructor() :
    SDUIComponent<GrowthFooterViewModel>() {

    /**
     * Each call looks up the app-scope parent bindings on the activity and creates a new
     * subcomponent. The activity is passed as both dependency provider and parent dependency
     * provider, with its support fragment manager.
     */
    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory =
        dependencyProvider.findBindings<GrowthFooterDaggerComponent.ParentBindings>().growthFooterDaggerComponentFactory.create(
            dependencyProvider.supportFragmentManager,
            dependencyProvider,
            dependencyProvider,
        ).viewModelFactory()

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: GrowthFooterViewModel) {
        // collectAsState recomposes this content each time dataState2 emits, so the footer shows
        // the view model's latest data.
        val data by viewModel.dataState2.collectAsState()
        // Actions raised by the rendered data are routed to viewModel.handleAction.
        data.Render(
            modifier,
            viewModel::handleAction,
        )
    }
}
