/*
 * Renders the top topics SDUI component. It builds its view model factory from a
 * TopTopicsDaggerComponent made for the activity. It draws the view model's state and collects its
 * effects to open URLs in custom tabs. Actions from the rendered state go back to handleAction,
 * which emits the effects collected here.
 */
package co.fentetia.atlas.home.sdui.components.toptopics

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.util.collectAsEffect
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Contributed into the app-scope set of BaseSDUIComponent, so this component joins that multibound
 * set.
 */
@ContributesMultibinding(boundType = BaseSDUIComponent::class, scope = AppScope::class)
class TopTopicsComponent @Inject constructor(): SDUIComponent<TopTopicsComponentViewModel>() {

  override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory {
    val component = TopTopicsDaggerComponent.create(dependencyProvider)
    return component.viewModelFactory
  }

  @Composable
  override fun renderContent(modifier: Modifier, viewModel: TopTopicsComponentViewModel) {
    val uiState by viewModel.uiState.collectAsState()

    // This cast throws ClassCastException if the composition's context is not an
    // AppCompatActivity.
    val context = LocalContext.current as AppCompatActivity
    // This call runs during composition, so a new TopTopicsDaggerComponent is created on each
    // recomposition of this function.
    val customTabsNavigator = TopTopicsDaggerComponent.create(context).customTabsNavigator
    // This downcast requires TopTopicsComponentViewModelImpl. Any other subclass of the view model
    // throws here.
    val uiEffects = (viewModel as TopTopicsComponentViewModelImpl).uiEffects

    uiEffects.collectAsEffect { uiEffect ->
      when (uiEffect) {
        is TopTopicsComponentViewModel.UiEffect.OpenCustomTabs -> {
          customTabsNavigator.open(uiEffect.url, true)
        }
      }
    }

    // Actions raised while rendering are routed to handleAction, which produces the effects
    // collected above.
    uiState.Render(modifier, viewModel::handleAction)
  }
}
