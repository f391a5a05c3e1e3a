/*
 * Registers a server-driven UI component for the learn toolbar in an app-scope multibinding,
 * builds its view-model factory through a per-activity Dagger subcomponent, and draws the view
 * model's state inside a fixed-height surface. State flows from the view model into Compose and
 * then into Render, and actions raised while rendering go back to the view model's handleActions.
 */
package co.fentetia.atlas.home.sdui.components.learntoolbar

import activity.DependencyProvider
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Height given to the surface, so the toolbar stays 120 dp tall whatever Render draws inside it.
 */
val toolbarHeight = 120.dp

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class LearnToolBarComponent @Inject constructor() :
    SDUIComponent<LearnToolbarViewModel>() {

    /**
     * Finds ParentBindings on the provider, gets the subcomponent factory from it and builds a new
     * subcomponent on every call, passing the same provider as both activity and owner.
     */
    override fun createViewModelFactory(d: DependencyProvider): SDUIViewModelFactory =
        d.findBindings(LearnToolbarDaggerComponent.ParentBindings::class.java)
            .learnToolbarDaggerComponentFactory()
            .create(d.supportFragmentManager, d, d)
            .viewModelFactory()

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: LearnToolbarViewModel) {

        // Collecting the flow as Compose state recomposes this content each time the view model
        // emits.
        val rootState by viewModel.state.collectAsState()

        Surface(
            tonalElevation = 0.dp,
            modifier = modifier
                .fillMaxWidth()
                .height(toolbarHeight)
        ) {
            // Render gets a fresh Modifier, so the width and height stay on the Surface only.
            rootState.Render(modifier = Modifier, actionSink = viewModel::handleActions)
        }
    }
}
