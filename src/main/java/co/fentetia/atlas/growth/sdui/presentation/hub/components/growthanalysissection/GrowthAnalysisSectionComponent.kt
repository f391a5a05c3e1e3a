/*
 * Registers the growth analysis section as a server-driven UI component in the AppScope set bound
 * as BaseSDUIComponent, and renders it with Compose. renderContent collects the view model's state
 * and hands it to Render together with the view model's action handler. createViewModelFactory
 * reaches the section's activity-scoped subcomponent through the app-scope parent bindings and
 * returns that subcomponent's view model factory.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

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
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
public class GrowthAnalysisSectionComponent
@Inject
constructor() :
  SDUIComponent<GrowthAnalysisSectionViewModel>() {
  @Composable
  override fun renderContent(
    modifier: Modifier,
    viewModel: GrowthAnalysisSectionViewModel
  ) {
    // The by delegate reads the current value of the collected flow, so each new emission
    // recomposes this content.
    val state by viewModel.state.collectAsState()

    // Actions raised by the rendered content go back to the view model through handleActions.
    state.Render(modifier = modifier, actionSink = viewModel::handleActions)
  }

  // Builds a new subcomponent on each call; the activity supplies the fragment manager and both
  // AppCompatActivity instances.
  override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
    // ParentBindings is the interface contributed to AppScope in
    // GrowthAnalysisSectionDaggerComponent, and it exposes the subcomponent Factory.
    return findBindings(activity, GrowthAnalysisSectionDaggerComponent.ParentBindings::class.java).growthAnalysisSectionDaggerComponentFactory()
      .create(
        activity.supportFragmentManager,
        activity,
        activity
      ).viewModelFactory
  }
}
