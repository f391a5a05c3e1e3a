package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members, so canEnroll is reachable only on the implementing class.
 */
public interface CanEnrollBiometricsUseCase {
}
