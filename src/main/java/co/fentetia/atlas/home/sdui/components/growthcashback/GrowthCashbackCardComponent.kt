/*
 * Renders the growth cashback card as an SDUI component and turns its view model's one-off effects
 * into navigation. The view model factory comes from a Dagger subcomponent found on the hosting
 * activity. During composition the component collects UI effects and either opens the how-it-works
 * screen or shows the cashback redemption dialog, whose result goes back to the view model. The
 * state flow is drawn through Render, with user actions sent to the view model.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardViewModel.UiEffect
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.callback.CashbackRedemptionResultCallback
import co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigator
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Contributed to the AppScope set of BaseSDUIComponent, so it is collected with the other
 * components rather than injected by its own type.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class GrowthCashbackCardComponent @Inject constructor(
    private val redeemCashbackNavigator: RedeemCashbackNavigator,
    private val sduiNavigator: SDUINavigator,
) : SDUIComponent<GrowthCashbackCardViewModel>() {

    /**
     * findBindings looks up ParentBindings on the activity. That same activity is passed as the
     * fragment manager owner, the dependencies and the parent dependencies.
     */
    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory = dependencyProvider
        .findBindings<GrowthCashbackCardDaggerComponent.ParentBindings>()
        .growthCashbackCardDaggerComponentFactory()
        .create(
            fragmentManager = dependencyProvider.supportFragmentManager,
            dependencies = dependencyProvider,
            parentDependencies = dependencyProvider,
        )
        .viewModelFactory()

    @Composable
    fun observeUiEffects(viewModel: GrowthCashbackCardViewModel) {
        // Navigation for both effect types is done here in the component, using its injected
        // navigators, not in the view model.
        viewModel.uiEffects.collectAsEffect { effect ->
            when (effect) {
                is UiEffect.NavigateToHowItWorks -> sduiNavigator.navigateTo(SDUIScreen.HOW_CASHBACK_WORKS)
                is UiEffect.NavigateToCashbackRedemption -> redeemCashbackNavigator.showRedeemDialog(
                    params = effect.params,
                    callback = object : CashbackRedemptionResultCallback {
                        // The callback captures this viewModel, so the redemption result returns
                        // to the view model whose effect opened the dialog.
                        override fun onResult(result: CashbackRedemptionResult) {
                            viewModel.handleRedemptionResult(result)
                        }
                    },
                )
            }
        }
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: GrowthCashbackCardViewModel) {
        // Effects are collected on every composition of the content, apart from the state read
        // below.
        observeUiEffects(viewModel)

        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
        // recomposes on each new state.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        // User actions from the rendered state are routed to viewModel.handleActions.
        state.Render(modifier = modifier, actionSink = viewModel::handleActions)
    }
}
