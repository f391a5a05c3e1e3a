/*
 * Applies progress, visibility and a navigation action to a ProgressiveToolbar in one call.
 */
@file:JvmName("ProgressiveToolbarUtilsKt")

package co.fentetia.views.util

import co.fentetia.view.extension.setVisible
import co.fentetia.views.widget.toolbar.ProgressiveToolbar

fun ProgressiveToolbar.updateToolbar(
    progress: Int,
    progressVisible: Boolean,
    toolbarVisible: Boolean,
    onNavigationClick: () -> Unit,
) {
    // With both flags false the whole view is hidden through setVisible(false), not each child.
    // Progress and the click action are set in every case.
    if (progressVisible || toolbarVisible) {
        setProgressVisibleOrGone(progressVisible)
        setToolBarVisibleOrInvisible(toolbarVisible)
    } else {
        setVisible(false)
    }
    setProgress(progress)
    setNavigationOnClickListener { onNavigationClick.invoke() }
}
