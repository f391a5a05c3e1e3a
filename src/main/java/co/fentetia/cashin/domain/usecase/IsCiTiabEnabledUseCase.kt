package co.fentetia.cashin.domain.usecase

/**
 * Declares isEnabled; IsCiTiabEnabledUseCaseImpl implements it.
 */
interface IsCiTiabEnabledUseCase {
    fun isEnabled(): Boolean
}
