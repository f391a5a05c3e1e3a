/*
 * Queues a DispatchRunnable for this button and icon on its UI message queue.
 */
package co.fentetia.kotlinextensions

import android.widget.Button
import co.fentetia.view.extension.DispatchRunnable

internal fun Button.postDeferred(icon: Int) {
    post(DispatchRunnable(this, icon, 10))
}
