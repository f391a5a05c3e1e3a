/*
 * Renders the waiver card on a server-driven screen, choosing for each render mode between a
 * natively built waiver card view and content described by the server. renderContent collects the
 * view model's render mode with lifecycle awareness, so collection pauses below the started state
 * and the card recomposes on each new mode. createViewModelFactory builds the waiver card
 * dependency graph from a DependencyProvider and returns the view-model factory that graph
 * exposes.
 */
package co.fentetia.atlas.home.sdui.components.waiver

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.sdui.components.waiver.presentation.WaiverCardComponentViewModel
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.waiver.ui.card.WaiverCardView
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import activity.DependencyProvider

/**
 * Registered into the app-scoped set of BaseSDUIComponent bindings, so it is available alongside
 * the other server-driven components in that set.
 */
@ContributesMultibinding(boundType = BaseSDUIComponent::class, scope = AppScope::class)
class WaiverCardComponent @Inject constructor() :
    SDUIComponent<WaiverCardComponentViewModel>() {

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: WaiverCardComponentViewModel
    ) {
        // Any render mode other than Native or SDUI falls to the empty else branch and draws
        // nothing.
        when (val renderMode = viewModel.renderModeFlow.collectAsStateWithLifecycle().value) {
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
                // Nothing is shown while there is no active waiver
                (renderMode.data as WaiverCardUiState.ActiveWaiver?)?.let { activeWaiver ->
                    AndroidView(
                        modifier = modifier.padding(Dimensions.Spacers.cardPadding),
                        factory = { context ->
                            WaiverCardView(context, activeWaiver)
                        }
                    )
                }
            }
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
                // Server-described content draws itself and forwards each user action to the view
                // model's handleAction.
                renderMode.data.Render(modifier, viewModel::handleAction)
            }
            else -> {}
        }
    }

    /**
     * The provider fills both DependencyProvider slots in the Factory's order: first the named
     * result activity context, then the plain activity context.
     */
    override fun createViewModelFactory(dependencyProvider: DependencyProvider): SDUIViewModelFactory =
        findBindings(dependencyProvider, WaiverCardDaggerComponent.ParentBindings::class.java)
            .waiverCardDaggerComponentFactory
            .create(
                dependencyProvider.supportFragmentManager,
                dependencyProvider,
                dependencyProvider
            )
            .viewModelFactory
}
