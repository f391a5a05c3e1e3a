/*
 * Declares creation of the guaranteed-approval card view for a given fragment activity.
 */
package co.fentetia.atlas.cards.guaranteedapproval.cardsfactory

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity

interface GuaranteedApprovalCardsFactory {

    fun createCard(activity: FragmentActivity): CardView
}
