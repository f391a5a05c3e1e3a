/*
 * Declares how to build an account's borrowing-detail label/value rows, with a choice of exact or
 * rate-based processing-fee wording and an optional authorization fee row.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel.LabelWithValue

interface LpsLineDetailsBorrowingDetailsModelMapper {
    fun buildDetails(account: LpsAccount, useExactInterestAmounts: Boolean, authorizationFeeItem: LabelWithValue?): List<LabelWithValue>
}
