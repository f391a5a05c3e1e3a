package co.fentetia.ptp.cards.presentation

/**
 * Maps a payable entity and its active PTP status to a [PtpCardUiState]
 */
public interface PtpCardUiStateMapper
