package co.fentetia.ptp.cards.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.ptp.domain.models.PtpStatus

/**
 * Maps a payable entity and its active PTP status to a [PtpCardUiState]
 */
public interface PtpCardUiStateMapper {
    fun mapToUiState(
        payableEntity: PayableEntity,
        ptpStatus: PtpStatus.ActivePtp,
        ): PtpCardUiState
}
