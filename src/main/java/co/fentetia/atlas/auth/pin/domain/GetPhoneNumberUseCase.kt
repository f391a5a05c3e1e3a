package co.fentetia.atlas.auth.pin.domain

/**
 * Has no members; getPhoneNumber is reached only through GetPhoneNumberUseCaseImpl.
 */
public interface GetPhoneNumberUseCase
