package co.fentetia.atlas.lps.core.domain.usecase

/**
 * use case for dismissing LPS alert information
 */
interface DismissLpsAlertUseCase
