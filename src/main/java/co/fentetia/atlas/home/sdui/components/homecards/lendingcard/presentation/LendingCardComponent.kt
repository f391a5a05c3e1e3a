/*
 * Renders the lending home card either as a natively built Android view or as server-driven
 * content, depending on the view model's render mode. createViewModelFactory builds a Dagger
 * component from the hosting activity and stores it in a lateinit field. ObserveEffects and
 * renderContent later read that field for navigators and the card factory, so the factory must be
 * created before anything is composed. One-off UI effects go to error and upgrade navigators,
 * whose callbacks send events back into the view model.
 */
package co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.dagger.SDUILendingCardDaggerComponent
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.view.extension.requireActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

/**
 * Anvil adds this class to the app-scoped multibinding of BaseSDUIComponent.
 */
@ContributesMultibinding(boundType = BaseSDUIComponent::class, scope = AppScope::class)
class LendingCardComponent @Inject constructor() :
    SDUIComponent<LendingCardComponentViewModel>() {

    /**
     * Assigned only in createViewModelFactory; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sduiLendingCardDaggerComponent: SDUILendingCardDaggerComponent

    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
        // The activity supplies both the shared and view-model dependencies, plus its support
        // fragment manager. Each call replaces the component that later renders use.
        sduiLendingCardDaggerComponent = activity
            .findBindings(SDUILendingCardDaggerComponent.ParentBindings::class.java)
            .sduiLendingCardDaggerComponentFactory()
            .create(
                fragmentManager = activity.supportFragmentManager,
                sharedDependencies = activity,
                viewModelDependencies = activity,
            )
        // The view model is built through this component's factory, so the view model and the
        // navigators come from the same graph.
        return sduiLendingCardDaggerComponent.provideViewModelFactory()
    }

    @Composable
    private fun ObserveEffects(viewModel: LendingCardComponentViewModel) {
        // remember keeps one navigator instance across recompositions instead of asking the
        // component again each time.
        val actionableErrorNavigator = remember { sduiLendingCardDaggerComponent.provideActionableErrorNavigator() }
        val lpsUpgradeRequiredNavigator = remember { sduiLendingCardDaggerComponent.provideUpgradeRequiredNavigator() }
        viewModel.uiEffects.collectAsEffect { uiEffect ->
            when (uiEffect) {
                is LendingCardComponentViewModel.UiEffect.ErrorWithDelegate -> {
                    // Both callbacks turn the user's choice into a UiEvent, so the view model
                    // decides whether to reload or to act on the delegated value.
                    actionableErrorNavigator.handleExceptionOrDelegate(
                        t = uiEffect.throwable,
                        reloadAction = {
                            viewModel.onUiEvent(LendingCardComponentViewModel.UiEvent.OnErrorReload)
                        },
                        delegateAction = {
                            viewModel.onUiEvent(LendingCardComponentViewModel.UiEvent.OnErrorDelegate(it))
                        },
                    )
                }

                is LendingCardComponentViewModel.UiEffect.ErrorWithReload -> {
                    // Only a reload path is offered here; no delegate event is sent for this
                    // effect.
                    actionableErrorNavigator.handleExceptionOrShowOops(
                        t = uiEffect.throwable,
                        reloadAction = {
                            viewModel.onUiEvent(LendingCardComponentViewModel.UiEvent.OnErrorReload)
                        },
                    )
                }

                // Launches a separate activity and sends no event back to the view model.
                LendingCardComponentViewModel.UiEffect.LpsUpgradeRequired -> lpsUpgradeRequiredNavigator.launchActivity()
            }
        }
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: LendingCardComponentViewModel) {

        // Collection pauses while the lifecycle is below STARTED.
        val renderModeState = viewModel.renderModeFlow.collectAsStateWithLifecycle()

        // Called before the render-mode branch, so effects are still collected when native data is
        // null and the function returns early.
        ObserveEffects(viewModel)

        when (
            val renderMode = renderModeState.value
        ) {
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
                // Null native data renders nothing for this composition.
                val data = renderMode.data ?: return
                val factory = remember { sduiLendingCardDaggerComponent.provideMainProductCardFactory() }
                // The factory lambda runs only when the view is first created, and there is no
                // update lambda, so a new data value does not reach an existing view.
                AndroidView(
                    modifier = modifier.padding(bottom = Dimensions.Spacers.cardSpacing),
                    factory = { context ->
                        factory.createView(context.requireActivity() as FragmentActivity, data)
                    },
                )
            }

            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
                // Server-driven content draws itself and routes its actions to handleAction on the
                // view model.
                renderMode.data.Render(modifier, viewModel::handleAction)
            }

            else -> Unit
        }
    }
}
