package co.fentetia.ptp.analytics

/**
 * Declares no members, so implementing it needs no extra code.
 */
interface CreatePtpUxCamEventLogger
