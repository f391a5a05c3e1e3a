/*
 * Supplies the body of the repayment guaranteed-approval card: building the view inflates its
 * layout straight into it, and no binding is kept.
 */
package co.fentetia.atlas.cards.guaranteedapproval.repayment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCardContentView
import co.fentetia.atlas.cards.guaranteedapproval.impl.databinding.CardGuaranteedApprovalRepaymentBinding

@SuppressLint("ViewConstructor")
class GuaranteedApprovalRepaymentCardContentView(activity: FragmentActivity) : GuaranteedApprovalCardContentView(activity) {

    init {
        // Passing true for the attach flag adds the layout's root as a child of this view.
        CardGuaranteedApprovalRepaymentBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
