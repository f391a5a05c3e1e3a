package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Binding target for LpsGetRepaymentScheduleUseCaseImpl; it declares no members.
 */
interface LpsGetRepaymentScheduleUseCase
