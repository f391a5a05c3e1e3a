/*
 * Hosts the learn tab in a Compose view. The view model comes from the injected factory, and its
 * state flow is collected while the view's lifecycle is at least started. Each state becomes
 * either a loading dialog call or the themed screen. onStart forwards to the view model, so
 * content is refreshed every time the fragment starts.
 */
package co.fentetia.home.learntab.presentation.alternate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import co.fentetia.components.loading.TalaDialog
import co.fentetia.home.learntab.presentation.alternate.compose.AlternateLearnScreen
import co.fentetia.m3.theme.TalaComposeTheme
import javax.inject.Inject

class AlternateLearnFragment @Inject constructor(viewModelProviderFactory: ViewModelProvider.Factory) : Fragment() {

    private val viewModel by viewModels<AlternateLearnState> { viewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Any state other than Loading or Content renders nothing.
                when (val currentState = state) {
                    is AlternateLearnState.Content.Loading -> TalaDialog.show(show = true)
                    is AlternateLearnState.Content.Content -> TalaComposeTheme { AlternateLearnScreen(currentState) }
                    else -> {}
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first; the view model decides whether to reload
        // or reuse its cache.
        viewModel.onStart()
    }
}
