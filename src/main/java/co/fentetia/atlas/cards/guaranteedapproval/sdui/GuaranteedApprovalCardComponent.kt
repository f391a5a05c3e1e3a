/*
 * Registers the guaranteed-approval card as one of the app's server-driven UI components, rendered
 * either as a native view or from server data. createViewModelFactory walks from the activity to
 * the app-scope bindings, builds the activity subcomponent and takes its view model factory.
 * renderContent then collects the view model's render mode and, on each change, draws the branch
 * that matches it.
 */
package co.fentetia.atlas.cards.guaranteedapproval.sdui

import androidx.fragment.app.FragmentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.DependencyProvider
import co.fentetia.atlas.cards.guaranteedapproval.cardsfactory.GuaranteedApprovalCardsFactory
import co.fentetia.atlas.cards.guaranteedapproval.dagger.GuaranteedApprovalCardComponentComponent
import co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation.GuaranteedApprovalCardComponentViewModel
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import co.fentetia.view.extension.requireActivity
import com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class GuaranteedApprovalCardComponent(
    val cardsFactory: GuaranteedApprovalCardsFactory
) : SDUIComponent<GuaranteedApprovalCardComponentViewModel>() {

    override fun createViewModelFactory(
        activity: DependencyProvider
    ): SDUIViewModelFactory {
        // Each call creates a new subcomponent, so no activity-scoped instance is shared between
        // calls; the same activity fills both provider parameters.
        return activity.findBindings(GuaranteedApprovalCardComponentComponent.ParentBindings::class.java)
            .guaranteedApprovalCardComponentComponentFactory()
            .create(
                fragmentManager = activity.supportFragmentManager,
                fragmentActivity = activity,
                viewModelStoreOwner = activity
            )
            .viewModelFactory()
    }

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: GuaranteedApprovalCardComponentViewModel,
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the value may lag until the screen is visible again.
        val state = viewModel.renderModeFlow.collectAsStateWithLifecycle().value


        when (state) {
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
                // AndroidView runs factory once, when first composed, so the card view is kept
                // across recompositions; only this native branch adds card padding.
                AndroidView(
                    factory = { cardsFactory.createCard(it.requireActivity() as FragmentActivity) },
                    modifier = modifier.padding(Dimensions.Spacers.cardPadding)
                )
            }

            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
                // Actions raised by the server-described content are passed to the view model's
                // handleActions.
                state.data.Render(
                    modifier = modifier,
                    actionSink = viewModel::handleActions,
                )
            }
        }
    }
}
