/*
 * Shows a server-driven banner in Compose and opens payment plan creation when the banner asks for
 * it. The view model factory comes from an activity-scoped Dagger subcomponent. renderContent
 * collects the view model's data state and UI effects, and draws the state with the view model's
 * action handler as its sink.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation.RecommendedOfferBannerViewModel
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation.RecommendedOfferBannerViewModelImpl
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

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class RecommendedOfferBannerComponent @Inject constructor(
  private val navigator: PaymentPlanCreationNavigator,
) : SDUIComponent<RecommendedOfferBannerViewModel>() {

  /**
   * Looks up the app-scoped parent bindings from the activity and builds a new subcomponent each
   * call. The same activity is passed as both the plain activity and the named owner.
   */
  override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
    return findBindings(activity, RecommendedOfferBannerDaggerComponent.ParentBindings::class.java)
      .recommendedOfferBannerDaggerComponentFactory()
      .create(
        fragmentManager = activity.supportFragmentManager,
        activity,
        owner = activity,
      )
      .viewModelFactory()
  }

  @Composable
  override fun renderContent(
    modifier: Modifier,
    viewModel: RecommendedOfferBannerViewModel,
  ) {
    // Later values in the state flow recompose this content. The cast that follows requires
    // RecommendedOfferBannerViewModelImpl, since only that class exposes uiEffects, and any other
    // implementation throws ClassCastException.
    val dataState = viewModel.dataStateFlow.collectAsState()

    (viewModel as RecommendedOfferBannerViewModelImpl)
      .uiEffects
      .collectAsEffect { uiEffect ->
        when (uiEffect) {
          RecommendedOfferBannerViewModel.UiEffect.OpenRecommendedOffers -> {
            // Navigation opens the flow at the recommended-offer intro instead of its default
            // start.
            navigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.RECOMMENDED_OFFER_INTRO)
          }
        }
      }

    // While the state is null, nothing is drawn and the banner takes no space.
    dataState.value?.let { state ->
      state.Render(
        modifier = modifier,
        actionSink = viewModel::handleActions,
      )
    }
  }
}
