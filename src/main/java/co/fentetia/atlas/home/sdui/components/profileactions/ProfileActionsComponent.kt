/*
 * Renders the profile actions server-driven UI component and turns its view model's navigation
 * effects into calls on the referral and help-center navigators. The component joins the
 * app-scoped set of BaseSDUIComponent and builds its view model factory from an activity-scoped
 * subcomponent. During composition it collects the view model's state and effects. A user action
 * goes back through handleAction, comes out as a UiEffect and ends in a navigator call.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class ProfileActionsComponent @Inject constructor(
  private val referralNavigator: ReferralNavigator,
  private val helpCenterNavigator: HelpCenterNavigator,
) : SDUIComponent<ProfileActionsViewModel>() {

  /**
   * The activity must expose ProfileActionsDaggerComponent.ParentBindings. Each call creates a new
   * subcomponent, and the activity is passed twice, once as itself and once under the
   * activityContext name.
   */
  override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory =
    activity
      .findBindings<ProfileActionsDaggerComponent.ParentBindings>()
      .profileActionsDaggerComponentFactory()
      .create(activity.supportFragmentManager, activity, activity)
      .viewModelFactory()

  @Composable
  override fun renderContent(modifier: Modifier, viewModel: ProfileActionsViewModel) {
    val dataState by viewModel.state.collectAsState()

    // Effects are consumed as they arrive rather than kept in state, so each emission causes one
    // navigation.
    viewModel.uiEffects.collectAsEffect { action ->
      when (action) {
        ProfileActionsViewModel.UiEffect.OpenReferral -> referralNavigator.openReferralScreen()
        ProfileActionsViewModel.UiEffect.OpenHelpCenter -> helpCenterNavigator.openHelpCenter()
      }
    }

    // Passing handleAction lets actions from the rendered content reach the view model, which
    // emits the effects collected above.
    dataState.Render(modifier, viewModel::handleAction)
  }

}
