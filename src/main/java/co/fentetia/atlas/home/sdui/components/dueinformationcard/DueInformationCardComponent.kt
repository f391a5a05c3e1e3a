/*
 * SDUI component for the due information card that shows either server-driven content or a native
 * drawn-account card, depending on the view model's render mode. createViewModelFactory builds an
 * activity-scoped Dagger subcomponent and takes the view model factory from it; renderContent then
 * observes renderModeFlow and recomposes whenever the mode or its data changes.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard

import activity.DependencyProvider
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.presentation.HomeCardsFactory
import co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation.DueInformationCardComponentViewModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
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

/**
 * Anvil contributes this class into the app-scoped multibound set of BaseSDUIComponent.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class DueInformationCardComponent(
    private val homeCardsFactory: HomeCardsFactory,
) : SDUIComponent<DueInformationCardComponentViewModel>() {
    override fun createViewModelFactory(activity: DependencyProvider): SDUIViewModelFactory {
        // The parent bindings are looked up from the activity, so the activity must expose them;
        // the same activity object is bound both as the activity and as the named context.
        val component =
            findBindings(activity, DueInformationCardDaggerComponent.ParentBindings::class.java)
                .dueInformationCardDaggerComponentFactory()
                .create(
                    fragmentManager = activity.supportFragmentManager,
                    activity = activity,
                    context = activity,
                )
        return component.viewModelFactory()
    }

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: DueInformationCardComponentViewModel,
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so
        // the composable only reacts to mode changes while visible.
        val renderMode by viewModel.renderModeFlow.collectAsStateWithLifecycle()

        when (val rm = renderMode) {
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
                // Server-driven content renders itself and forwards user actions to the view
                // model's handleActions.
                rm.data.Render(modifier = modifier, actionSink = viewModel::handleActions)
            }
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
                // When getOrNull yields null the function returns early, so the native branch
                // draws nothing.
                val accountStatus = rm.data.getOrNull() as AccountStatus.Drawn? ?: return
                AndroidView(
                    modifier = modifier.padding(Dimensions.Spacers.cardPadding),
                    factory = { context ->
                        val activity = context.requireActivity() as FragmentActivity
                        homeCardsFactory.createDrawnCard(activity, accountStatus)
                    },
                )
            }
            else -> {}
        }
    }
}
