/*
 * Server-driven separator component that Anvil adds to the app-scoped multibinding of
 * BaseSDUIComponent. It builds its view model factory through an activity-scoped subcomponent and
 * renders whatever data the view model currently holds.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(boundType = BaseSDUIComponent::class, scope = AppScope::class)
class GrowthSeparatorComponent @Inject constructor() : SDUIComponent<GrowthSeparatorViewModel>() {

    /**
     * Finds the app-level ParentBindings on the activity and creates a new separator subcomponent
     * from the activity's support fragment manager and the activity, bound both plain and as the
     * named sdk instance. It then returns that subcomponent's view model factory.
     */
    override fun createViewModelFactory(activity: AppCompatActivity) =
        activity
            .findBindings<GrowthSeparatorDaggerComponent.ParentBindings>()
            .growthSeparatorDaggerComponentFactory()
            .create(activity.supportFragmentManager, activity, activity)
            .viewModelFactory()

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: GrowthSeparatorViewModel,
    ) {
        // collectAsState recomposes Render on each new data value; actions from the rendered data
        // go back through handleActions.
        val dataState by viewModel.dataFlow.collectAsState()
        dataState.Render(modifier = modifier, actionSink = viewModel::handleActions)
    }
}
