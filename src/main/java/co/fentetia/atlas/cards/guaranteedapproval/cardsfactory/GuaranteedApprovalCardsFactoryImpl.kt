/*
 * Builds the guaranteed-approval card by inflating its layout into a new card view, then checking
 * that four expected child views exist. The checks run in a fixed order: description, image, info,
 * title. The first lookup that returns null stops creation with an exception naming that view's
 * resource.
 */
package co.fentetia.atlas.cards.guaranteedapproval.cardsfactory

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCard
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R
import views.ViewFinder

@ContributesBinding(ActivityScope::class)
class GuaranteedApprovalCardsFactoryImpl : GuaranteedApprovalCardsFactory {

    override fun createCard(activity: FragmentActivity): CardView {
        val cardView = GuaranteedApprovalCard(activity)

        // Inflating with attachToRoot false takes layout params from the card without attaching,
        // so the explicit addView below adds the layout once.
        val view = LayoutInflater.from(cardView.context)
            .inflate(R.layout.card_guaranteed_approval, cardView, false)
        cardView.addView(view)

        // Every child view of the layout must be present, otherwise the missing one is reported
        var missingId = R.id.description
        if (ViewFinder.findChildViewById(R.id.description, view) as TextView? != null) {
            missingId = R.id.image
            if (ViewFinder.findChildViewById(R.id.image, view) as ImageView? != null) {
                missingId = R.id.info
                if (ViewFinder.findChildViewById(R.id.info, view) as TextView? != null) {
                    missingId = R.id.title
                    if (ViewFinder.findChildViewById(R.id.title, view) as TextView? != null) {
                        // This cast throws ClassCastException if the inflated root is not a
                        // ConstraintLayout.
                        view as ConstraintLayout
                        return cardView
                    }
                }
            }
        }
        // getResourceName gives the fully qualified package:type/entry name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
