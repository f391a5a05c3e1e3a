/*
 * Registers the growth-headline server-driven UI component into the app-scope set of
 * BaseSDUIComponent, builds its view-model factory and renders its data. The view-model factory
 * comes from an activity-scoped Dagger subcomponent that is reached through bindings looked up
 * from the activity. Rendering collects the view model's data as Compose state and sends user
 * actions back to the view model.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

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
class GrowthHeadlineComponent @Inject constructor() : 
    SDUIComponent<GrowthHeadlineViewModel>() {

    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
        // Every call asks the parent bindings for the subcomponent factory and creates a fresh
        // GrowthHeadlineDaggerComponent from this activity. Its ActivityScope bindings therefore
        // belong to that one call's subcomponent.
        return findBindings(activity, GrowthHeadlineDaggerComponent.ParentBindings::class.java)
            .growthHeadlineDaggerComponentFactory()
            .create(
                activity.packageManager,
                activity.supportFragmentManager,
                activity.lifecycle,
                activity,
                activity,
            )
            .getViewModelFactory()
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: GrowthHeadlineViewModel) {
        // Recomposes whenever the data flow emits a new value.
        val data by viewModel.data.collectAsState()
        // Actions raised by the rendered content go to handleAction, which throws in
        // GrowthHeadlineViewModelImpl.
        data.Render(modifier, viewModel::handleAction)
    }
}
