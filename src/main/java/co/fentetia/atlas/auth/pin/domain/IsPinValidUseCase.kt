package co.fentetia.atlas.auth.pin.domain

/**
 * Tells whether a PIN typed so far holds only digits; IsPinValidUseCaseImpl is bound to this type.
 */
public interface IsPinValidUseCase {
    public operator fun invoke(pin: String): Boolean
}
