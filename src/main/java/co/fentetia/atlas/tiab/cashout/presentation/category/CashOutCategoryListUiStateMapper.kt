/*
 * Contract for turning the cash-out category screen's inputs into one CashOutCategoryListUiState.
 * Only sectionOptions and loanDetails are required. Every other argument defaults to null or
 * false, so callers pass just the selections and flags of the current step. Names and types must
 * match the implementation, which relies on these defaults being filled in at call sites.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.ConfirmDetailsData
import co.fentetia.atlas.tiab.cashout.presentation.category.compose.CashOutCategoryListUiState
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashout.domain.LoanDetails

interface CashOutCategoryListUiStateMapper {
    @Suppress("LongParameterList")
    fun toUiState(
        sectionOptions: SectionOptions?,
        loanDetails: LoanDetails,
        selectedChannelCategory: CategoryDetails? = null,
        selectedInputDetails: Map<Int, RequiredDataInput>? = null,
        selectedChannel: Channel? = null,
        confirmationCode: String? = null,
        fieldErrors: Map<String, String?>? = null,
        confirmData: ConfirmDetailsData? = null,
        isConfirmationState: Boolean = false,
        showUPIHelperText: Boolean = false,
        isValidationInProgress: Boolean = false,
        isLoading: Boolean = false,
        isInitiateDisbursementInProgress: Boolean = false,
        cicoTxDriversSavedAddress: String? = null
    ): CashOutCategoryListUiState
}
