package co.fentetia.common.core.domain.models

/**
 * Marker interface for a loan id
 */
interface LoanId
