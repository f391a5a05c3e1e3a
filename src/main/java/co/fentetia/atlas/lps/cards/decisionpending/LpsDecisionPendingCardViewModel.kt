/*
 * Contract that the card view calls: a reload click carries the button text, and the visibility
 * flag arrives when the view attaches.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import androidx.lifecycle.ViewModel

abstract class LpsDecisionPendingCardViewModel : ViewModel() {

    abstract fun onReloadButtonClicked(text: String)
    abstract fun onVisibilityChanged(visible: Boolean)
}
