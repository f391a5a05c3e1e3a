package co.fentetia.atlas.lps.domain.usecase

/**
 * USE CASE for Domain layer calculations.
 */
interface LpsSavingCalculationUseCase
