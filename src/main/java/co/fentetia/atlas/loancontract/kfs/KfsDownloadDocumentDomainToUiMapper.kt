package co.fentetia.atlas.loancontract.kfs

import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenViewModel.ScreenState
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel.RailsStatus
import javax.inject.Inject

/**
 * What the KFS waiting screen shows for a loan's rails status (no file held it; written from
 * [KfsWaitingScreenViewModelImpl], its one caller): the KFS being made, made, or failed; a contract
 * to sign once the KFS is behind the loan; nothing to wait on otherwise.
 */
class KfsDownloadDocumentDomainToUiMapper @Inject constructor() {

    fun map(railsStatus: RailsStatus): ScreenState = when (railsStatus) {
        RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING -> ScreenState.Started
        RailsStatus.SANCTION_LETTER_KFS_DISPLAY_PENDING -> ScreenState.Success
        RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_FAILURE -> ScreenState.Error
        RailsStatus.CONTRACT_PENDING, RailsStatus.OTP_VERIFICATION_PENDING -> ScreenState.ContractAvailable
        else -> ScreenState.Idle
    }
}
