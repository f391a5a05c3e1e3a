/*
 * Renders the contact customer support card as a server-driven UI component that switches between
 * an SDUI tree and a native Android view. Its view model factory comes from a Dagger subcomponent
 * built on each call from bindings found on the activity. During composition the content collects
 * the view model's render mode and its UI effects, and an OpenHelpCenter effect goes to the help
 * center navigator.
 */
package co.fentetia.atlas.home.sdui.components.customersupport

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCard
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModelImpl
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Adds this component to the app-scoped BaseSDUIComponent multibinding.
 */
@ContributesMultibinding(boundType = BaseSDUIComponent::class, scope = AppScope::class)
internal class ContactCustomerSupportCardComponent @Inject constructor(
  private val navigator: HelpCenterNavigator,
  private val layout: ContactCustomerSupportLayout,
) : SDUIComponent<ContactCustomerSupportCardComponentViewModel>() {

  override fun createViewModelFactory(
    activity: AppCompatActivity,
  ): SDUIViewModelFactory {
    // Every call creates a new subcomponent, and the same activity is passed both as appComponent
    // and as the named scope dependency provider.
    return activity
      .findBindings<ContactCustomerSupportCardDaggerComponent.ParentBindings>()
      .contactCustomerSupportCardDaggerComponentFactory()
      .create(
        fragmentManager = activity.supportFragmentManager,
        appComponent = activity,
        scopeDependencyProvider = activity,
      )
      .createViewModelFactory()
  }

  @Composable
  override fun renderContent(modifier: Modifier, viewModel: ContactCustomerSupportCardComponentViewModel) {
    // Lifecycle-aware collection stops while the lifecycle is below STARTED and recomposes on each
    // new render mode.
    val renderMode = viewModel.renderModeFlow.collectAsStateWithLifecycle()
    // The cast reaches uiEffects through the implementation type.
    val  contactCustomerSupportCardComponentViewModel = viewModel as ContactCustomerSupportCardComponentViewModelImpl

    contactCustomerSupportCardComponentViewModel.uiEffects.collectAsEffect { uiEffect ->
      when (uiEffect) {
        ContactCustomerSupportCardComponentViewModel.UiEffect.OpenHelpCenter -> {
          navigator.openHelpCenter()
        }
      }
    }

    when (val uiMode = renderMode.value) {
      is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
        // Actions raised by the server-driven tree go to the view model's handleActions.
        uiMode.data.Render(modifier = modifier, actionSink = viewModel::handleActions)
      }
      is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
        // The factory runs once to build the card view from the Android context and the injected
        // layout, and the bottom padding adds the standard card spacing.
        AndroidView(
          factory = { ContactCustomerSupportCard(it, layout) },
          modifier = modifier.padding(bottom = Dimensions.Spacers.cardSpacing),
        )
      }
      else -> {}
    }
  }
}
