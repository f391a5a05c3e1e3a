package co.fentetia.atlas.lps.core.domain.usecase

/** Returns true if there is current credit limit increase for the user */
interface CheckIsCreditLimitIncreasedUseCase
