/*
 * Builds a Compose screen that asks the view model to load server-driven components, then turns
 * each loaded domain item into a renderable component through componentFactory and hands the list
 * to ComponentList. While the state is Loading a dialog is shown, and any other state draws
 * nothing. LearnPageComposable separately lays components into a Scaffold, with a toolbar on top
 * and the rest in a scrolling column.
 */
package co.fentetia.atlas.home.sdui.learntab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolBarComponent
import co.fentetia.atlas.sdui.domain.component.SduiComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaComposeTheme
import collection.StableList
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import uistate.UiState

/**
 * Both dependencies arrive through the constructor, so the fragment needs a FragmentFactory that
 * can supply them; the default no-argument creation path cannot build it.
 */
class SDUILearnFragment @Inject constructor(
    private val componentFactory: ComponentFactory,
    viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes as long as the fragment
     * does.
     */
    private val viewModel: BaseConfirmDetailsViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        // Ties disposal of the composition to the view's lifecycle, so a view recreated from the
        // back stack starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            TalaComposeTheme {
                // Runs once each time this content enters composition, so a recreated view
                // triggers another load.
                LaunchedEffect(Unit) { viewModel.loadComponents() }
                // Each new emission recomposes this branch with the latest state.
                when (val state = viewModel.uiState().collectAsState().value) {
                    is UiState.Loading -> {
                        TalaDialog.show(isVisible = true)
                    }

                    is UiState.Success -> {
                        val modifier = Modifier.fillMaxSize()

                        // This is not remembered, so every recomposition of the Success branch
                        // rebuilds all components, keeping the order of state.data.
                        val components = state.data.map {
                            componentFactory.create(it)
                        }.toImmutableList()

                        ComponentList(
                            components = components,
                            modifier = modifier
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }

}

@Composable
private fun LearnPageComposable(
    components: StableList<SduiComponent>,
    modifier: Modifier = Modifier
) {
    // The toolbar goes into the scaffold's top bar, everything else into the scrolling body.
    val (learnToolBarComponents, contentComponents) = remember(components) {
        // partition keeps the original order in both lists, and remember recomputes it only when
        // the components list changes.
        components.partition { component -> component is LearnToolBarComponent }
    }
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = modifier,
        topBar = {
            learnToolBarComponents.firstOrNull()?.Render(Modifier)
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each body component gets the full width, in list order.
                contentComponents.forEach { component ->
                    component.Render(Modifier.fillMaxWidth())
                }
            }
        }
    )
}
