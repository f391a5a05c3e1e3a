/*
 * Binds the key-deletion use case in ActivityScope and, when executed, delegates entirely to the
 * repository's clearSessionKey, adding no checks, flag test or logging of its own.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.DeleteSardineKeyUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class DeleteSardineKeyUseCaseImpl
@Inject constructor(
    private val sardineKeyRepo: SardineKeyRepo
) : DeleteSardineKeyUseCase {

    override suspend fun execute() {
        sardineKeyRepo.clearSessionKey()
    }
}
