package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Gets the repayment schedule for installments accounts that have been drawn.
 */
interface GetInstallmentsDrawnRepaymentScheduleUseCase : GetDrawnAccountWithRepaymentScheduleUseCase
