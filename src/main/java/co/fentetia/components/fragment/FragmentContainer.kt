/*
 * Hosts fragments inside Compose by wrapping a FragmentContainerView in an AndroidView. The
 * container id is generated once and kept across recreation. If the FragmentManager already holds
 * a fragment with a view under that id, the view is reused. Otherwise a new container is created,
 * and the caller's lambda fills a transaction against its id.
 */
package co.fentetia.components.fragment

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@Composable
fun FragmentContainer(
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    commit: FragmentTransaction.(containerId: Int) -> Unit
) {
    // rememberSaveable restores the same id after recreation, so findFragmentById can find the
    // fragment the FragmentManager restored into it.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            val fragment = fragmentManager.findFragmentById(containerId.value)
            if (fragment?.view != null) {
                // Reuse the fragment's existing view, detaching it from its previous parent first
                val existingView = fragment.view
                (existingView?.parent as? ViewGroup)?.removeView(existingView)
                existingView!!
            } else {
                val view = FragmentContainerView(context).apply {
                    id = containerId.value
                }

                // The caller receives the container's id to add or replace fragments; commit()
                // runs asynchronously, so the fragment attaches after the view is returned.
                fragmentManager.beginTransaction().also { commit(it, view.id) }.commit()

                view
            }
        }
    )
}
