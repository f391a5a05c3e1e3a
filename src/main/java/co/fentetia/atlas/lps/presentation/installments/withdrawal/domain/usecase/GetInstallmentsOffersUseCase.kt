package co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase

/**
 * Has no members, so callers can rely on nothing beyond the type.
 */
interface GetInstallmentsOffersUseCase
