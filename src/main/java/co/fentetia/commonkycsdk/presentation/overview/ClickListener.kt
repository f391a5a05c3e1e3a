/*
 * Adapts a plain callback to Compose's LinkInteractionListener, so clicking an annotated text link
 * runs that callback.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import co.fentetia.m3.theme.models.LinkUIState

internal class ClickListener(private val callback: () -> Unit) : LinkInteractionListener {
    // Forwards the link's tag to the callback's click handler.
    constructor(linkCallback: LinkUIState.Callback) : this({ linkCallback.onClick.invoke(linkCallback.tag) })

    /**
     * The annotation passed in is ignored, so telling links apart needs one listener per link,
     * each bound at construction.
     */
    override fun onClick(linkAnnotation: LinkAnnotation) {
        callback.invoke()
    }
}
