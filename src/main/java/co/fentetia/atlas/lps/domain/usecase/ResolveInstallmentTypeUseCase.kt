package co.fentetia.atlas.lps.domain.usecase

/**
 * Anvil binds ResolveInstallmentTypeUseCaseImpl to this interface in ActivityScope.
 */
interface ResolveInstallmentTypeUseCase {
}
