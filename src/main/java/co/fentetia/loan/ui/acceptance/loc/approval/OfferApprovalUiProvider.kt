package co.fentetia.loan.ui.acceptance.loc.approval

import android.content.Context
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import javax.inject.Inject

/** Builds the approval screen's state for the amount that it previews. */
class OfferApprovalUiProvider @Inject constructor(private val context: Context) {
    fun createUiState(previewLoanAmount: Money) = LocOfferApprovalUiModel(
        amount = previewLoanAmount,
        title = context.getString(R.string.loc_offer_approval_title),
        subtitle = context.getString(R.string.loc_offer_approval_subtitle),
        description = context.getString(R.string.loc_offer_approval_description),
        note = context.getString(R.string.loc_offer_approval_note),
        iconRes = R.drawable.loc_offer_approval_icon,
    )
}
