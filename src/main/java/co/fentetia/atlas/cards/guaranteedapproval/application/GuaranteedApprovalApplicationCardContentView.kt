/*
 * Card content view for the application case, which inflates its own layout into itself while it
 * is being constructed.
 */
package co.fentetia.atlas.cards.guaranteedapproval.application

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCardContentView
import co.fentetia.atlas.cards.guaranteedapproval.impl.databinding.CardGuaranteedApprovalApplicationBinding

@SuppressLint("ViewConstructor")
class GuaranteedApprovalApplicationCardContentView(
    activity: FragmentActivity,
) : GuaranteedApprovalCardContentView(activity) {
    init {
        // Passing true attaches the inflated layout to this view, and the returned binding is not
        // stored.
        CardGuaranteedApprovalApplicationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
}
