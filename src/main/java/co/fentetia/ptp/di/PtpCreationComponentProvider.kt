package co.fentetia.ptp.di

/**
 * Marker interface with no members; it asks nothing of implementers.
 */
interface PtpCreationComponentProvider
