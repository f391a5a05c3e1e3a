/*
 * Registers this server-driven UI component in the app-scoped SDUIComponentBinding set through
 * Anvil. createViewModelProvider ties its view model to an activity. renderContent observes the
 * view model's sections state and renders it, handing actions back to handleAction.
 */
package co.fentetia.atlas.home.sdui.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.sections.SectionsState
import co.fentetia.sdui.component.SDUIComponent
import co.fentetia.sdui.component.SDUIComponentBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import di.AppScope
import viewmodel.ComponentViewModelProvider
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = SDUIComponentBinding::class)
class TopTopicsComponent @Inject constructor() :
    SDUIComponent<TopTopicsViewModel>() {

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: TopTopicsViewModel,
    ) {
        val sections: SectionsState by viewModel.sectionsState().collectAsState()
        sections.render(modifier, remember(viewModel) { viewModel::handleAction })
    }

    /**
     * The provider comes from the factory's shared instance, scoped by forActivity to the given
     * activity, so it is tied to that activity rather than to the application.
     */
    override fun createViewModelProvider(activity: AppCompatActivity): ComponentViewModelProvider =
        TopTopicsViewModelFactory.instance.forActivity(activity).newViewModelProvider()
}
