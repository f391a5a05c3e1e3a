/*
 * Builds InitiatePhoneNumberUpdateUseCaseImpl on demand from a repository provider, implementing
 * d_2 for that type.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.data.datasource.PhoneNumberUpdateRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.PhoneNumberUpdateRepo

import ns.d_2
import ns.i_2

class InitiatePhoneNumberUpdateUseCaseImpl_Factory(
    repository: PhoneNumberUpdateRepoImpl_Factory,
): d_2<InitiatePhoneNumberUpdateUseCaseImpl> {
    val repository: i_2<out PhoneNumberUpdateRepo> = repository

    /**
     * Each call constructs a new use case and calls repository.get() again; no instance is cached
     * here.
     */
    override fun get(): InitiatePhoneNumberUpdateUseCaseImpl {
        return InitiatePhoneNumberUpdateUseCaseImpl(
            repository = repository.get(),
        )
    }

    companion object
}
