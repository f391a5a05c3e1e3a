/*
 * Supplies the body of the repaid guaranteed-approval card: building the view inflates its layout
 * straight into it, and no binding is kept.
 */
package co.fentetia.atlas.cards.guaranteedapproval.repaid

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCardContentView
import co.fentetia.atlas.cards.guaranteedapproval.impl.databinding.CardGuaranteedApprovalRepaidBinding

/**
 * The view has only an activity constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class GuaranteedApprovalRepaidCardContentView(activity: FragmentActivity) : GuaranteedApprovalCardContentView(activity) {

    init {
        CardGuaranteedApprovalRepaidBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
