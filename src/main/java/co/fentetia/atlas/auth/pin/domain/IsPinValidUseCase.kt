package co.fentetia.atlas.auth.pin.domain

/**
 * Has no members; IsPinValidUseCaseImpl is bound to this type.
 */
public interface IsPinValidUseCase
