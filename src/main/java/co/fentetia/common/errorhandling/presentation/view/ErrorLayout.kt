/*
 * Exposes the views of an error screen (root, illustration, title, message and retry button) for
 * callers to fill.
 */
package co.fentetia.common.errorhandling.presentation.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

interface ErrorLayout {

    val root: View

    val illustrationView: ImageView

    val titleView: TextView

    val messageView: TextView

    val retryButton: Button
}
