/*
 * Provides the server-driven repayment streaks card: it builds the card's view model factory from
 * an activity-scoped Dagger subcomponent, draws the view model's state and turns its one-shot
 * effects into navigation. The host calls createViewModelFactory with the activity, then
 * renderContent with the resulting view model. Inside renderContent, user actions go to the view
 * model's handleActions. Effects come back through a shared flow that ends in
 * RecoveriesOptionsNavigator.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.DependencyProvider
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardComponentViewModel.UiEffect
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Registers the card in the app-scoped set of BaseSDUIComponent bindings, so it can be found
 * alongside the other server-driven components.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class RepaymentStreaksCardComponent @Inject constructor(private val navigator: RecoveriesOptionsNavigator) :
    SDUIComponent<RepaymentStreaksCardComponentViewModel>() {

    /**
     * Fetches the parent bindings from the activity's graph and creates a new subcomponent on each
     * call, passing in the activity's package manager, fragment manager and lifecycle. It also
     * passes the activity twice, once plain and once as the named context. Then it returns that
     * subcomponent's factory.
     */
    override fun createViewModelFactory(activity: DependencyProvider): SDUIViewModelFactory {
        return findBindings(activity, RepaymentStreaksCardDaggerComponent.ParentBindings::class.java)
            .repaymentStreaksCardDaggerComponentFactory()
            .create(
                packageManager = activity.packageManager,
                supportFragmentManager = activity.supportFragmentManager,
                lifecycle = activity.lifecycle,
                activity = activity,
                activityContext = activity,
            ).viewModelFactory()
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: RepaymentStreaksCardComponentViewModel) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // State is collected only while the lifecycle is at least started. The cast below needs
        // the concrete Impl, because uiEffects is declared only there; any other subclass would
        // throw ClassCastException.
        state.Render(modifier = modifier, actionSink = viewModel::handleActions)

        (viewModel as RepaymentStreaksCardComponentViewModelImpl).uiEffects
            .collectAsEffect { navEvent ->
                when (navEvent) {
                    is UiEffect.OpenHelpCenter -> navigator.openContactChannels()
                }
            }
    }
}
