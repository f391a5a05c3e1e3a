package co.fentetia.ptp.cards.presentation

/**
 * Factory for the content of a PTP loan card
 */
public interface PtpLoanCardContentFactory
