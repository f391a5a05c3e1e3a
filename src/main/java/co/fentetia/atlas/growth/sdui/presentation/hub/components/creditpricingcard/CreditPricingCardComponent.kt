/*
 * Renders the credit pricing card and builds its view model factory. The class is contributed to
 * the app-scoped set of BaseSDUIComponent bindings. At render time, the view model's data flow is
 * collected as lifecycle-aware state, and its current value is drawn with Render, which sends user
 * actions back to viewModel.handleActions.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import dependency.DependencyProvider
import javax.inject.Inject

@ContributesMultibinding(
  scope = AppScope::class,
  boundType = BaseSDUIComponent::class,
)
class CreditPricingCardComponent
@Inject
constructor() : SDUIComponent<CreditPricingCardComponentViewModel>() {
  @Composable
  override fun renderContent(modifier: Modifier, viewModel: CreditPricingCardComponentViewModel) {
    // Collection stops when the lifecycle drops below STARTED (the default), so the card
    // recomposes only from values emitted while it is started.
    val state = viewModel.dataFlow3.collectAsStateWithLifecycle()

    state.value.Render(modifier = modifier, actionSink = viewModel::handleActions)
  }

  override fun createViewModelFactory(activity: DependencyProvider): SDUIViewModelFactory {
    // Each call looks up the app-scoped subcomponent factory from the activity and builds a new
    // subcomponent. The activity is passed twice, as both the view model owner and the dependency
    // provider.
    val parentBindings = findBindings<CreditPricingCardDaggerComponent.ParentBindings>(activity)
    return parentBindings
      .creditPricingCardDaggerComponentFactory
      .create(
        activity.packageManager,
        activity.supportFragmentManager,
        activity.lifecycle,
        activity,
        activity,
      )
      .viewModelFactory()
  }
}
