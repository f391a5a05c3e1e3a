package co.fentetia.cashin.domain.usecase

/**
 * Declares no members, so code holding this type can call nothing on it.
 */
interface MarkPaymentAsCompletedUseCase
