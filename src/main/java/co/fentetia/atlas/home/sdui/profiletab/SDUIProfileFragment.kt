/*
 * Shows a profile screen in a fragment with Compose, driven by a view model's UI state: a loading
 * dialog while it loads, then a page of server-driven components. On success, each item in the
 * payload goes through the injected componentFactory to become an SduiComponent. The list is then
 * split so a ProfileToolBarComponent fills the scaffold's top bar and the rest stack in a
 * vertically scrolling column. The view model's load() is started when the composition begins.
 */
package co.fentetia.atlas.home.sdui.profiletab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolBarComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.domain.component.SduiComponent
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaComposeTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import uistate.UiState
import javax.inject.Inject

class SDUIProfileFragment @Inject constructor(
    private val componentFactory: ComponentFactory,
    viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment() {
    /**
     * The view model is scoped to this fragment and created lazily with the injected factory on
     * first access, which first happens inside the composition.
     */
    private val viewModel by viewModels<BaseViewModel> { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches, so it follows view recreation.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TalaComposeTheme {
                    // Keyed on Unit, this runs once each time the composition enters; a recreated
                    // view starts a new composition and calls load() again.
                    LaunchedEffect(Unit) {
                        viewModel.load()
                    }

                    // collectAsState recomposes on every new state; states other than Loading and
                    // Success render nothing.
                    when (val uiState = viewModel.uiState().collectAsState().value) {
                        is UiState.Loading -> {
                            TalaDialog.LoadingDialog(true)
                        }

                        is UiState.Success -> {
                            // The factory mapping runs again on every recomposition of this
                            // branch, building a fresh list.
                            ProfilePageComposable(
                                components = uiState.value.map { it ->
                                    componentFactory.create(it)
                                }.toImmutableList()
                            )
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * Get Profile Page Composable
     */
    @Composable
    private fun ProfilePageComposable(
        components: ImmutableList<SduiComponent>,
        modifier: Modifier = Modifier
    ) {
        // partition keeps the original order; the first list holds toolbar components and the
        // second everything else, recomputed only when components changes by equality.
        val (profileToolbarComponent, contentComponents) = remember(components){
            components.partition { it is ProfileToolBarComponent }
        }
        val scrollState = rememberScrollState()
        // Only the first toolbar component is shown and any others are dropped; with none, the top
        // bar is empty.
        Scaffold(
            modifier = modifier,
            topBar = {
                profileToolbarComponent.firstOrNull()?.Content(
                    modifier = Modifier
                )
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // innerPadding keeps the content clear of the top bar; each component is drawn
                // full width in list order.
                contentComponents.forEach {
                    it.Content(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
