/*
 * Renders a server-driven personalized offer card and turns the view model's one-shot effects into
 * payment, credit-details or line-details navigation. The view model factory comes from a
 * per-activity Dagger subcomponent. renderContent collects UI state for rendering and handles
 * effects. Card actions go into the view model, which answers with new state or effects. A payment
 * failure is reported back through onMakePaymentFailed.
 */
package co.fentetia.atlas.home.sdui.components.personalizedoffercard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation.PersonalizedOfferCardComponentViewModel
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandler
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity

/**
 * Multibound as a BaseSDUIComponent in AppScope, so it is added to the set of SDUI components
 * contributed there.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = BaseSDUIComponent::class)
class PersonalizedOfferCardComponent @Inject constructor(
    private val makePaymentHandler: LpsMakePaymentHandler,
    private val paymentNavigationHandler: LpsPaymentNavigationHandler,
    private val creditDetailsNavigator: CreditDetailsNavigator,
    private val lineDetailsNavigator: LpsLineDetailsNavigator,
) : SDUIComponent<PersonalizedOfferCardComponentViewModel>() {
    /**
     * Builds the card's subcomponent from the activity's package manager, support fragment manager
     * and lifecycle, passes the activity itself for both provider slots, then returns its view
     * model factory.
     */
    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory = findBindings(dependencyProvider, PersonalizedOfferCardDaggerComponent.ParentBindings::class.java).personalizedOfferCardDaggerComponentFactory()
        .create(dependencyProvider.packageManager, dependencyProvider.supportFragmentManager, dependencyProvider.lifecycle, dependencyProvider, dependencyProvider).getViewModelFactory()

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: PersonalizedOfferCardComponentViewModel,
    ) {
        // Collected as Compose state, so each new UI state recomposes the card.
        val uiState by viewModel.uiState.collectAsState()
        // Tied to this composable, so leaving composition cancels a running payment coroutine;
        // that cancellation is what the catch below rethrows.
        val scope = rememberCoroutineScope()

        viewModel.uiEffects.collectAsEffect {
            when (it) {
                is PersonalizedOfferCardComponentViewModel.UiEffect.LaunchMakePaymentFlow -> {
                    // The fixed tag goes in as trackingScreen, while the effect's button text is
                    // the trackingSource.
                    val paymentButtonTag = "primary"
                    scope.launch {
                        try {
                            // Suspends until the handler yields a destination, so an exception
                            // here skips navigation and goes to the failure branch.
                            val destination = makePaymentHandler.onMakePayment(
                                params = it.paymentParams,
                                trackingScreen = paymentButtonTag,
                                trackingSource = it.buttonText
                            )
                            paymentNavigationHandler.navigateTo(destination)
                        } catch (cancellationException: CancellationException) {
                            // Cancellation propagates instead of counting as a failed payment
                            throw cancellationException
                        } catch (throwable: Throwable) {
                            // Any non-cancellation failure, from the handler or from navigation,
                            // is wrapped in a MakePaymentFailed event and handed to the view
                            // model, so it does not escape the coroutine.
                            viewModel.onMakePaymentFailed(
                                PersonalizedOfferCardComponentViewModel.UiEvent.MakePaymentFailed(
                                    throwable
                                )
                            )
                        }
                    }
                }

                is PersonalizedOfferCardComponentViewModel.UiEffect.LaunchCreditDetailsFlow -> {
                    creditDetailsNavigator.navigateToCreditDetails()
                }

                is PersonalizedOfferCardComponentViewModel.UiEffect.LaunchLineDetailsFlow -> {
                    lineDetailsNavigator.navigateToLineDetails(it.dueStatus)
                }
            }
        }

        // Actions from the rendered card go back to the view model's handleActions.
        uiState.Render(modifier = modifier, actionSink = viewModel::handleActions)
    }
}
