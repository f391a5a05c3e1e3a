/*
 * Renders the support chat floating button as a server-driven UI component, registered into the
 * app-scope set of BaseSDUIComponent bindings. Its view model factory comes from a Dagger
 * subcomponent built from the activity. When rendered, it collects the view model's state and
 * effects. A Visible state draws a blue circular button showing the state's image, and Gone draws
 * nothing. The OpenSupportChat effect, emitted after a click, launches chat through the injected
 * navigator.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.support.chat.presentation.SupportChatNavigator
import com.squareup.anvil.annotations.ContributesMultibinding
import androidx.compose.ui.graphics.Color
import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = BaseSDUIComponent::class,
)
class SupportChatFabComponent(
    private val navigator: SupportChatNavigator,
) : SDUIComponent<SupportChatFabComponentViewModel>() {

    /**
     * Looks up the parent bindings from the activity and builds a new subcomponent on each call.
     * The activity's fragment manager and the activity itself fill the create arguments, and the
     * subcomponent's view model factory is returned.
     */
    override fun createViewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory =
        findBindings(activity, SupportChatFabDaggerComponent.ParentBindings::class.java)
            .supportChatFabDaggerComponentFactory()
            .create(activity.supportFragmentManager, activity, activity)
            .viewModelFactory()

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: SupportChatFabComponentViewModel) {
        // This expects the factory to supply the Impl. After the cast, viewModel is smart-cast,
        // which lets the uiEffects and onFabClicked calls below compile.
        val state by (viewModel as SupportChatFabComponentViewModelImpl).uiState.collectAsState()

        viewModel.uiEffects.collectAsEffect { effect ->
            when (effect) {
                SupportChatFabComponentViewModel.UiEffect.OpenSupportChat -> navigator.launchChat()
            }
        }

        when (state) {
            is SupportChatFabUiState.Visible -> {
                // The explicit cast is needed because state is a delegated property, which Kotlin
                // cannot smart-cast.
                val visibleState = state as SupportChatFabUiState.Visible
                FloatingActionButton(
                    onClick = {
                        viewModel.onFabClicked()
                    },
                    shape = CircleShape,
                    containerColor = Color.Blue,
                ) {
                    // The caller's modifier goes on the image, not on the button.
                    Image(
                        painter = painterResource(visibleState.resource),
                        contentDescription = null,
                        modifier = modifier.padding(top = talaSpacerDimensions.iconTopPadding),
                    )
                }
            }
            is SupportChatFabUiState.Gone -> {
                // nothing to render
            }
        }
    }
}
