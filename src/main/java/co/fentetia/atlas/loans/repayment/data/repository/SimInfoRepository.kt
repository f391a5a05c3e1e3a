package co.fentetia.atlas.loans.repayment.data.repository

/**
 * Has no members; it serves only as a binding type.
 */
interface SimInfoRepository
