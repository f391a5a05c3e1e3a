package co.fentetia.atlas.topup.data.repository

/**
 * getTopUpTermsData is declared on DefaultTopUpTermsRepository, not on this interface.
 */
interface TopUpTermsRepository
