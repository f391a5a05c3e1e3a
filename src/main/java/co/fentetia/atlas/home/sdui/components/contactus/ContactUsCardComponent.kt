/*
 * Registers a server-driven UI component for the contact-us card, which can draw either a native
 * view or server-described content. createViewModelFactory builds a per-activity subgraph and
 * takes its view model factory. renderContent collects the view model's render mode and picks what
 * to draw, recomposing each time the mode changes.
 */
package co.fentetia.atlas.home.sdui.components.contactus

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCard
import co.fentetia.atlas.home.sdui.components.contactus.presentation.ContactUsCardComponentViewModel
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.Render
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.Dimensions
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = BaseSDUIComponent::class
)
class ContactUsCardComponent @Inject constructor() :
    SDUIComponent<ContactUsCardComponentViewModel>() {
    /**
     * Fetches ParentBindings from the activity and creates the subgraph. The activity is passed
     * for both activity and the named parent, and the subgraph's factory is returned.
     */
    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory =
        dependencyProvider
            .findBindings(ContactUsCardDaggerComponent.ParentBindings::class.java)
            .contactUsCardDaggerComponentFactory
            .create(
                fragmentManager = dependencyProvider.supportFragmentManager,
                activity = dependencyProvider,
                parent = dependencyProvider,
            )
            .viewModelFactory()

    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: ContactUsCardComponentViewModel
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // keeps the last value, so modes emitted while stopped are picked up only on return.
        val renderMode by viewModel.renderModeFlow.collectAsStateWithLifecycle()
        // The mode is read through a delegated property, so smart casts do not apply and the SDUI
        // branch casts explicitly to reach data. Any other mode draws nothing.
        when (renderMode) {
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.Native -> {
                // The ContactUsCard constructor reference receives the context. Card padding from
                // Dimensions is added on top of the caller's modifier.
                AndroidView(
                    factory = ::ContactUsCard,
                    modifier = modifier.padding(Dimensions.Spacers.cardPadding)
                )
            }
            is SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI -> {
                (renderMode as SwitchableUiRenderModeComponentViewModel.UiRenderMode.SDUI).data.Render(modifier = modifier, actionSink = viewModel::handleActions)
            }
            else ->{
                /*no-op nothing to render*/
            }
        }
    }
}
