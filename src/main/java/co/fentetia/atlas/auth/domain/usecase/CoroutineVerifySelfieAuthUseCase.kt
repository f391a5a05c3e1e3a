package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members, so execute is defined on the Impl class.
 */
public interface CoroutineVerifySelfieAuthUseCase
