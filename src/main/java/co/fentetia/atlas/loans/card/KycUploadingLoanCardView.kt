/*
 * Builds the loan card shown while identity documents upload: a header colored by a theme
 * attribute, fixed uploading texts and no action button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class KycUploadingLoanCardView(context: m0, aggregatedStatusInfo: AggregatedStatusInfo)
    : LoanCardView(context, aggregatedStatusInfo) {

    /**
     * The header uses a theme attribute id instead of an image.
     */
    override val header = CardBlock.Header(
        backgroundColor = R.attr.Common_LoanIconUploadingPhotos)

    /**
     * Both strings are read from resources once, at construction.
     */
    override val statusInfo = CardBlock.StatusInfo(
        title = context.getString(R.string.loan_card_uploading_kyc_title),
        description = context.getString(R.string.loan_card_uploading_kyc_description)
    )

    // No action is offered while the documents are uploading
    override val primaryButton = null
}
