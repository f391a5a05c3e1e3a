/*
 * Draws a server-driven banner from its view model's state and turns the view model's one-shot
 * effects into navigation. A view model factory is built per activity through an activity-scoped
 * Dagger subcomponent, reached via the activity's bindings. While rendering, user actions go back
 * to the view model, and effects are collected separately. The help-center effect goes through the
 * injected navigator, while the PTP and payment-plan effects start activities taken from inside
 * the navigator implementations.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Bound into the app-scope set of BaseSDUIComponent, so it is gathered with the other
 * server-driven components instead of being injected by its own type.
 */
@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
internal class GrowthLateBannerComponent(private val navigator: RecoveriesOptionsNavigator) :
    SDUIComponent<GrowthLateBannerViewModel>() {

    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
        // Inside this block the receiver is the Dagger component, so the unqualified
        // createViewModelFactory() resolves to its no-argument method, not to this override. The
        // same activity serves as both activity and host activity.
        with(
            activity.findBindings<GrowthLateBannerDaggerComponent.ParentBindings>().growthLateBannerDaggerComponentFactory.create(
                activity.supportFragmentManager,
                activity,
                activity
            )
        ) { return createViewModelFactory() }
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: GrowthLateBannerViewModel) {
        // The no-argument collectAsState needs a StateFlow, so reading value recomposes on each
        // new state.
        val state = viewModel.uiState.collectAsState().value
        // Every user action from the rendered state is passed to handleActions.
        state.Render(modifier, actionSink = viewModel::handleActions)
        // The effect flow is exposed by the implementation class.
        (viewModel as GrowthLateBannerViewModelImpl).uiEffects.collectAsEffect { uiEffect ->
            when (uiEffect) {
                GrowthLateBannerViewModel.UiEffect.OpenHelpCenter -> with(navigator) { openContactChannels() }
                GrowthLateBannerViewModel.UiEffect.CreatePTP -> {
                    // The activity held by the navigator implementation starts the PTP screen.
                    val activity = (navigator as RecoveriesOptionsNavigatorImpl).activity
                    activity.startActivity(CreatePtpActivity.createIntent(activity, null, null))
                }
                GrowthLateBannerViewModel.UiEffect.OpenPaymentPlan -> {
                    val activity = ((navigator as RecoveriesOptionsNavigatorImpl).paymentPlanNavigator
                        as RecoveriesToPaymentPlanNavigatorImpl).activity
                    val intent = Intent(activity, CreatePaymentPlanActivity::class.java)
                    intent.putExtra("start_destination", PaymentPlanCreationNavigator.StartDestination.INTRO)
                    activity.startActivity(intent)
                    // Finishing takes this activity off the back stack, so leaving the payment
                    // plan does not return here.
                    activity.finish()
                }
            }
        }
    }
}
