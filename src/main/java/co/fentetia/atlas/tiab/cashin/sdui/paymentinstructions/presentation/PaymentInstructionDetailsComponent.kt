/*
 * Shows payment instructions as a server-driven UI component. It builds its view model factory
 * from the dependency graph, draws the view model's current UiNode state, and turns one-shot
 * effects into navigation. createViewModelFactory does the wiring, and renderContent then starts
 * effect collection and draws the state on each composition. Errors go to the actionable error
 * navigator with fetchData as the retry action, and web-view effects open in a custom tab. Both
 * composables cast the view model to PaymentInstructionDetailsComponentViewModelImpl, so any other
 * implementation fails at runtime.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.presentation.component.ParameterizedSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionDetailsDaggerComponent
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.util.collectAsEffect

import l.DependencyProvider

class PaymentInstructionDetailsComponent(
    val config: PaymentInstructionsConfigSDUI,
    private val customTabsNavigator: CustomTabsNavigator,
    errorNavigator: ActionableErrorNavigator,
) : ParameterizedSDUIComponent<PaymentInstructionsConfigSDUI, PaymentInstructionDetailsComponentViewModel>(config) {

    init {
        // errorNavigator is not declared in this class, so it comes from the base class and the
        // constructor argument is copied into it here.
        this.errorNavigator = errorNavigator
    }

    /**
     * Finds the parent bindings in the given provider, asks their factory for a details graph
     * built with this component's config, and returns that graph's view model factory.
     */
    override fun createViewModelFactory(dependencyProvider: DependencyProvider): SDUIViewModelFactory {
        return findBindings(dependencyProvider, PaymentInstructionDetailsDaggerComponent.ParentBindings::class.java)
            .paymentInstructionDetailsFactory
            .create(dependencyProvider = dependencyProvider, config = config)
            .viewModelFactory
    }

    /**
     * The when must cover every UiEffects subtype, so adding a new effect means adding a branch
     * here.
     */
    @Composable
    private fun ObserveEffects(viewModel: PaymentInstructionDetailsComponentViewModel) {
        (viewModel as PaymentInstructionDetailsComponentViewModelImpl).uiEffects.collectAsEffect(null) { effect ->
            when (effect) {
                is PaymentInstructionDetailsComponentViewModel.UiEffects.Error ->
                    errorNavigator.handleExceptionOrShowOops(effect.throwable, viewModel::fetchData) {}

                is PaymentInstructionDetailsComponentViewModel.UiEffects.OpenWebView ->
                    customTabsNavigator.open(effect.url)
            }
        }
    }

    /**
     * collectAsState recomposes this content whenever the state flow emits a new UiNode, and user
     * actions from the rendered node go back to handleAction.
     */
    @Composable
    override fun renderContent(modifier: Modifier, viewModel: PaymentInstructionDetailsComponentViewModel) {
        ObserveEffects(viewModel)
        (viewModel as PaymentInstructionDetailsComponentViewModelImpl).uiState.collectAsState().value.Render(
            modifier,
            viewModel::handleAction,
        )
    }
}
