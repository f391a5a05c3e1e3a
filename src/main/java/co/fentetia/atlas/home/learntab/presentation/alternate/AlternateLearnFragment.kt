/*
 * Shows the alternate Learn screen as a Compose view inside a fragment whose view model comes from
 * the injected factory. The composition collects viewState and draws either a loading dialog or
 * the themed AlternateLearnScreen. onStart asks the view model to load content each time the
 * fragment starts.
 */
package co.fentetia.atlas.home.learntab.presentation.alternate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.learntab.presentation.alternate.compose.AlternateLearnScreen
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaComposeTheme
import javax.inject.Inject

class AlternateLearnFragment @Inject constructor(
    viewModelProviderFactory: ViewModelProvider.Factory,
) : Fragment() {

    /**
     * viewModels scopes the view model to this fragment and creates it with the injected factory
     * on first access.
     */
    private val viewModel: AlternateLearnTabViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed, so it does
            // not outlive the view across back stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the view lifecycle is below STARTED and resumes after.
                val viewState = viewModel.viewState.collectAsStateWithLifecycle()

                // The when covers both ViewState subclasses, so every state renders something.
                when (val uiState = viewState.value) {
                    is AlternateLearnTabViewModel.ViewState.Loading -> {
                        TalaDialog.Loading(isVisible = true)
                    }
                    is AlternateLearnTabViewModel.ViewState.DataLoaded -> {
                        TalaComposeTheme {
                            AlternateLearnScreen(uiState)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadContent()
    }
}
