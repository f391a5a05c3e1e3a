package co.fentetia.atlas.auth.domain.usecase

/**
 * Has no members; the toggle state is read via the Impl.
 */
interface IsLoginPinBiometricsToggleCheckedUseCase {
}
