/*
 * Home card for referral invites that can draw either a native view or server-provided content.
 * Anvil adds it to the AppScope set of BaseSDUIComponent. createViewModelFactory builds a Dagger
 * component for the given activity from bindings found on that activity and returns its SDUI view
 * model factory. renderContent then observes the view model's render mode and effects, opening the
 * referral screen when the OpenReferral effect arrives.
 */
package co.fentetia.atlas.home.sdui.components.invite

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardView
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.navigation.presentation.ReferralNavigator
import com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(
  scope = AppScope::class,
  boundType = BaseSDUIComponent::class
)
class InviteCardComponent(
  private val referralNavigator: ReferralNavigator
) : SDUIComponent<InviteCardComponentViewModel>() {

  override fun createViewModelFactory(
    activity: AppCompatActivity
  ): SDUIViewModelFactory {
    val parentComponent =
      activity.findBindings(InviteCardDaggerComponent.ParentBindings::class.java)
    return parentComponent
      .inviteCardDaggerComponentFactory()
      .create(activity.supportFragmentManager, activity, activity)
      .sduiViewModelFactory()
  }

  @Composable
  override fun renderContent(modifier: Modifier, viewModel: InviteCardComponentViewModel) {
    // Throws ClassCastException when the supplied view model is not
    // InviteCardComponentViewModelImpl; the effect stream below is read through this cast
    // reference.
    val viewModelImpl = viewModel as InviteCardComponentViewModelImpl

    val renderMode by viewModel.renderModeFlow.collectAsStateWithLifecycle()
    viewModelImpl.uiEffects.collectAsEffect(null) { effect ->
      when (effect) {
        InviteCardComponentViewModel.UiEffect.OpenReferral -> referralNavigator.openReferralScreen()
      }
    }

    // renderMode is a delegated property, so it is copied into innerRenderMode to let the
    // is-checks smart-cast and expose data.
    when (val innerRenderMode = renderMode) {
      is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
        // The factory lambda runs only when the view is first created, and no update block is
        // given, so the InviteCardView keeps the data present at that moment.
        AndroidView(
          factory = { context -> InviteCardView(context, innerRenderMode.data) },
          modifier = modifier.padding(all = Dimensions.Spacers.cardPadding)
        )
      }

      is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
        // Actions raised by the server-driven content are routed back to the view model's
        // handleAction.
        innerRenderMode.data.Render(modifier, viewModel::handleAction)
      }

      else -> {}
    }
  }
}
