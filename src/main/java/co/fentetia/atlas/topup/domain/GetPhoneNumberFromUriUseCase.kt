/*
 * Interface with no members; GetPhoneNumberFromUriUseCaseImpl is bound to it.
 */
package co.fentetia.atlas.topup.domain

public interface GetPhoneNumberFromUriUseCase
