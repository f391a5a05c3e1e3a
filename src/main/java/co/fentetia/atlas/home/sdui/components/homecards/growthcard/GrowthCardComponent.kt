/*
 * Renders the growth home card as a server-driven UI component and turns the view model's one-off
 * effects into navigation. For a host activity it builds a view model factory through an
 * activity-scoped subcomponent. During composition it draws the view model's data state and sends
 * user actions back to the view model. Effects open the help center, start CreatePtpActivity, or
 * move to another SDUI screen, with an optional product tour.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.producttour.navigation.ProductTourNavigator
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

/**
 * Adds this class to the AppScope multibound set of BaseSDUIComponent rather than binding it as
 * its own type.
 */
@ContributesMultibinding(
  scope = AppScope::class, boundType = BaseSDUIComponent::class,
)
class GrowthCardComponent @Inject constructor(
  private val sduiNavigator: SDUINavigator,
  private val recoveriesOptionsNavigator: RecoveriesOptionsNavigator,
  private val productTourNavigator: ProductTourNavigator,
) : SDUIComponent<GrowthCardViewModel>() {

  override fun createViewModelFactory(host: AppCompatActivity): SDUIViewModelFactory {
    // Each call builds a new subcomponent for this host, passing the same activity as activity,
    // context and component, plus its package manager, lifecycle and fragment manager.
    return findBindings<GrowthCardDaggerComponent.ParentBindings>(host)
      .growthCardDaggerComponentFactory()
      .create(host, host, host.packageManager, host.lifecycle, host.supportFragmentManager, host)
      .viewModelFactory()
  }

  @Composable
  override fun renderContent(
    modifier: Modifier,
    viewModel: GrowthCardViewModel,
  ) {
    // Recomposes whenever the view model publishes a new data state.
    val dataState by viewModel.dataFlow.collectAsState()

    val uiEffects = (viewModel as GrowthCardViewModelImpl).uiEffects
    // Effects are collected apart from the rendered state, so navigation is driven by events
    // rather than by the current state value.
    uiEffects.collectAsEffect { effect ->
      when (effect) {
        GrowthCardViewModel.UiEffect.OpenHelpCenter -> (recoveriesOptionsNavigator as RecoveriesOptionsNavigatorImpl).openContactChannels()

        GrowthCardViewModel.UiEffect.NavigateToCreatePTP -> {
          val activity = (recoveriesOptionsNavigator as RecoveriesOptionsNavigatorImpl).activity
          activity.startActivity(CreatePtpActivity.createIntent(activity))
        }

        is GrowthCardViewModel.UiEffect.OpenSDUIScreen -> {
          // Destructuring is positional, so it takes the first two properties; productTourType is
          // read from the effect directly.
          val (screen, shouldShowProductTour) = effect

          if (shouldShowProductTour) {
            // The tour opener is handed to navigateTo as a callback, so the navigator decides when
            // it runs.
            sduiNavigator.navigateTo(screen, {
              (productTourNavigator as ProductTourNavigatorImpl).openProductTour(effect.productTourType)
            })
          } else {
            sduiNavigator.navigateTo(screen)
          }
        }
      }
    }

    // Every user action from the rendered state goes to handleActions.
    dataState.Render(modifier = modifier, actionSink = viewModel::handleActions)
  }
}
