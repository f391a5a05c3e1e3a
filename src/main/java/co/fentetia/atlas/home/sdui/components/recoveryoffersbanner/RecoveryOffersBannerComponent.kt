/*
 * Shows a server-driven banner whose view model supplies both state and one-off effects: the state
 * is collected and rendered, with user actions routed back to the view model, and the effect opens
 * the payment plan creation flow at personalized offers. The view model factory comes from a
 * banner subcomponent that is built on each call for the given activity, and the class is
 * contributed to the app-scoped set of BaseSDUIComponent.
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation.RecoveryOffersBannerViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator

import com.squareup.anvil.annotations.ContributesMultibinding

import javax.inject.Inject

import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class RecoveryOffersBannerComponent @Inject constructor(
    private val navigator: PaymentPlanCreationNavigator
) : SDUIComponent<RecoveryOffersBannerViewModel>() {
    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: RecoveryOffersBannerViewModel
    ) {
        // The delegated read makes each new uiState value recompose this content, and collection
        // stops while the lifecycle is below STARTED.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        viewModel.effect.collectAsEffect { effect ->
            when (effect) {
                // Starts payment plan creation at PERSONALIZED_OFFERS, which is the only effect
                // this branch handles.
                RecoveryOffersBannerViewModel.UiEffect.OpenRecoveryOffers -> navigator.openPaymentPlanCreation(startDestination = PaymentPlanCreationNavigator.StartDestination.PERSONALIZED_OFFERS)
            }
        }

        state.Render(modifier, actionSink = viewModel::handleActions)
    }

    /**
     * Looks up the parent bindings on the given activity to build the view model factory.
     */
    override fun createViewModelFactory(
        anvilActivity: AppCompatActivity
    ): SDUIViewModelFactory {
        val parentBindings =
            anvilActivity.findBindings<RecoveryOffersBannerDaggerComponent.ParentBindings>()
        // Builds a new subcomponent on every call and passes the activity twice, once as the
        // lifecycle owner and once as the saved state registry owner.
        return parentBindings.recoveryOffersBannerDaggerComponentFactory.create(
            anvilActivity.supportFragmentManager,
            anvilActivity,
            anvilActivity
        ).createViewModelFactory()
    }
}
