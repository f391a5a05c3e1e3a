package co.fentetia.atlas.topup.data.repository

/**
 * Declares no members; DefaultTopUpTermsRepo is bound to this type.
 */
interface TopUpTermsRepo
