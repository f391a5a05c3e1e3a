/*
 * Hosts NoActiveLoanContent, wrapped in TalaTheme, inside a fragment by returning a ComposeView as
 * its view; the preview renders the same themed wrapper.
 */
package co.fentetia.atlas.home.credittab.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import co.fentetia.m3.theme.TalaTheme

class NoActiveLoanFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // The composition is disposed when the view tree's lifecycle ends, so it follows the
        // fragment's view, which can be destroyed while the fragment lives on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedNoActiveLoanContent()
        }
    }

    companion object
}

@Composable
private fun ThemedNoActiveLoanContent() {
    TalaTheme {
        NoActiveLoanContent()
    }
}

@Preview
@Composable
private fun NoActiveLoanContentPreview() {
    ThemedNoActiveLoanContent()
}
