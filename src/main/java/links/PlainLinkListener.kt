package links

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** The listener of a link that is only styled (LinkUIState.None): a click on it does nothing. */
class PlainLinkListener : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = Unit
}
