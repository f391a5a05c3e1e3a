/*
 * Declares the builder of the late fee row in the saving section of line details.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsSavingDetailsModel

interface LpsLineDetailsSavingInformationMapper {
    /**
     * Returns null when no row should show; otherwise it returns a label and value for the account
     * in the given states.
     */
    fun buildLateFeeLabel(account: LpsAccount, drawnStatus: AccountStatus.Drawn, repaymentStatus: LpsRepaymentStatus, productType: ProductType): LpsLineDetailsSavingDetailsModel.LabelWithValue?
}
