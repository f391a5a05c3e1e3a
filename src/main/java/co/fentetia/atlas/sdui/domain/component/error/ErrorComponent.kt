/*
 * Registers an error component in the SduiComponent multibinding for AppScope, gets its view model
 * provider from LocChangeDatePresenter's view injector for the given activity, and draws whichever
 * section the ErrorViewModel currently exposes, sending that section's actions back to the view
 * model.
 */
package co.fentetia.atlas.sdui.domain.component.error

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import viewmodel.ComponentViewModelProvider
import co.fentetia.atlas.sdui.domain.component.SDUIComponent
import co.fentetia.atlas.sdui.domain.component.SduiComponent
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import di.AppScope

@ContributesMultibinding(AppScope::class, SduiComponent::class)
class ErrorComponent @Inject constructor() : SDUIComponent<ErrorViewModel>() {

    override fun createViewModelProvider(activity: AppCompatActivity): ComponentViewModelProvider =
        LocChangeDatePresenter.viewInjector.inject(activity).viewModelProvider()

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: ErrorViewModel) {
        // The section is held as lifecycle-aware state, so each new emission recomposes this
        // content with the latest section.
        val section by viewModel.sections().collectAsStateWithLifecycle()
        section.Render(modifier, viewModel::handleAction)
    }
}
