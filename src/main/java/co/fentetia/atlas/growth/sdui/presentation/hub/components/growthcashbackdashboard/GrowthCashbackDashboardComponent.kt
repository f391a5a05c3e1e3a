/*
 * Registers the cashback dashboard as a server-driven UI component and draws it with Compose.
 * Creating its view model factory builds a new activity-scoped subcomponent from the activity's
 * bindings. At render time it draws the current component data, sends user actions to the view
 * model, and turns the view model's one-off effects into screen navigation through the injected
 * navigator.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
public class GrowthCashbackDashboardComponent @Inject constructor(
    private val sduiNavigator: SDUINavigator,
) : SDUIComponent<GrowthCashbackDashboardViewModel>() {
    /**
     * Each call builds a new subcomponent, and the activity is passed both as the activity and as
     * the activity context.
     */
    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory =
        activity.findBindings<GrowthCashbackDashboardDaggerComponent.ParentBindings>()
            .growthCashbackDashboardDaggerComponentFactory()
            .create(activity.supportFragmentManager, activity, activity)
            .viewModelFactory

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: GrowthCashbackDashboardViewModel) {
        val data by viewModel.data.collectAsState()
        data.Render(modifier = modifier, actionSink = viewModel::handleActions)

        (viewModel as GrowthCashbackDashboardViewModelImpl).uiEffects.collectAsEffect { navEvent ->
            when (navEvent) {
                is GrowthCashbackDashboardViewModel.UiEffect.OpenSDUIScreen -> sduiNavigator.navigateTo(
                    navEvent.screen,
                )
            }
        }
    }
}
