/*
 * Interface with no members; GetLocalTopUpProviderByCodeUseCaseImpl is bound to it.
 */
package co.fentetia.atlas.topup.domain

public interface GetLocalTopUpProviderByCodeUseCase
