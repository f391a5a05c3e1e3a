/*
 * Plugs the cashback how-it-works section into the SDUI system by contributing it to the app-scope
 * set of BaseSDUIComponent. createViewModelFactory reaches this section's activity-scoped Dagger
 * subcomponent to get its view-model factory. renderContent then draws whatever state that view
 * model currently exposes.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class CashbackHowItWorksSectionComponent @Inject constructor() :
    SDUIComponent<CashbackHowItWorksSectionViewModel>() {
    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: CashbackHowItWorksSectionViewModel
    ) {
        // Collecting dataFlow as state redraws the section on every emission. Each action raised
        // by the rendered content is passed back to the view model's handleAction.
        viewModel.dataFlow.collectAsState().value.Render(modifier) { action ->
            viewModel.handleAction(action)
        }
    }

    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
        // The activity goes in twice, as both activity and host, along with its
        // supportFragmentManager. buildViewModelFactory can only be called on the subcomponent
        // that create returns.
        return activity.findBindings<CashbackHowItWorksSectionDaggerComponent.ParentBindings>()
            .cashbackHowItWorksSectionDaggerComponentFactory
            .create(activity.supportFragmentManager, activity, activity)
            .buildViewModelFactory()
    }
}
