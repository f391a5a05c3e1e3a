/*
 * Renders the referral section's server-driven content and turns its navigation effects into calls
 * on ReferralNavigator. The view model factory comes from an activity-scoped Dagger subcomponent.
 * User actions from the rendered content flow back into the view model, and its uiEffects are
 * collected for navigation.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.navigation.presentation.ReferralNavigator
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Adds this component to the app-scope set of BaseSDUIComponent bindings rather than binding it
 * alone.
 */
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = BaseSDUIComponent::class,
)
internal class GrowthReferralSectionComponent @Inject constructor(
    private val referralNavigator: ReferralNavigator
) : SDUIComponent<GrowthReferralSectionViewModel>() {

    /**
     * Asks the Dagger subcomponent for a factory tied to this activity instead of injecting one.
     */
    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory =
        GrowthReferralSectionDaggerComponent.viewModelFactory(activity)

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: GrowthReferralSectionViewModel) {
        // Each new value in dataFlow recomposes and re-renders the server-driven content.
        val data = viewModel.dataFlow.collectAsState()
        // Actions from the rendered content are passed to the view model's handleActions.
        data.value.Render(modifier = modifier, actionSink = viewModel::handleActions)

        // The only effect handled is OpenReferralScreen, which opens the referral screen through
        // the injected navigator.
        viewModel.uiEffects.collectAsEffect { navEvent ->
            when (navEvent) {
                is GrowthReferralSectionViewModel.UiEffect.OpenReferralScreen -> referralNavigator.openReferralScreen()
            }
        }
    }

}
