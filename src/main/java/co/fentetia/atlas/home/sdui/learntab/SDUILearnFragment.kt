package co.fentetia.atlas.home.sdui.learntab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaComposeTheme
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import uistate.UiState

class SDUILearnFragment @Inject constructor(
    private val componentFactory: ComponentFactory,
    viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment() {

    private val viewModel: BaseConfirmDetailsViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        // Ties disposal to the view's lifecycle owner rather than to detach, so the composition
        // survives until the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            TalaComposeTheme {
                // Keyed on Unit, so this runs once per composition. The composition is rebuilt
                // with each new view, so loading repeats whenever the view is recreated.
                LaunchedEffect(Unit) { viewModel.loadComponents() }
                when (val state = viewModel.uiState().collectAsState().value) {
                    is UiState.Loading -> {
                        TalaDialog.show(isVisible = true)
                    }

                    is UiState.Success -> {
                        val modifier = Modifier.fillMaxSize()

                        // This is rebuilt on every recomposition of this branch, with one
                        // component per item in the same order.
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
