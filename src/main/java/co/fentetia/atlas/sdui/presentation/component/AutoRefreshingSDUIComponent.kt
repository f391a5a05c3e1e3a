/*
 * Refreshes a component on each resume instead of only once, because fetchOnComposition is
 * replaced and made final, so subclasses cannot return to the single LaunchedEffect fetch.
 */
package co.fentetia.atlas.sdui.presentation.component

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import co.fentetia.atlas.sdui.presentation.ComponentViewModel

/**
 * Fetches data every time the lifecycle owner of
 * [androidx.compose.ui.platform.LocalLifecycleOwner.current]
 * reaches `onResume`.
 */
abstract class AutoRefreshingSDUIComponent<VM : ComponentViewModel> : SDUIComponent<VM>() {

    @Composable
    final override fun fetchOnComposition(viewModel: ComponentViewModel) {
        // This also fires on first composition when the lifecycle owner is already resumed.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            fetchData(viewModel)
        }
    }
}
