/*
 * Card content view for the DPD case, which inflates its own layout into itself during
 * construction.
 */
package co.fentetia.atlas.cards.guaranteedapproval.dpd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCardContentView
import co.fentetia.atlas.cards.guaranteedapproval.impl.databinding.CardGuaranteedApprovalDpdBinding

@SuppressLint("ViewConstructor")
class GuaranteedApprovalDpdCardContentView(
    activity: FragmentActivity,
) : GuaranteedApprovalCardContentView(activity) {
    init {
        // Attaching with true makes the inflated layout a child of this view, and the binding
        // object is discarded.
        CardGuaranteedApprovalDpdBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
}
