/*
 * A factory that builds a new SaveFileFromUrlUseCaseImpl on each get call, taking the repository
 * from the held FileRepoImpl_Factory every time.
 */
package co.fentetia.common.core.domain

import co.fentetia.common.core.data.FileRepoImpl_Factory
import dagger.internal.Factory

class SaveFileFromUrlUseCaseImpl_Factory(
    private val repoProvider: FileRepoImpl_Factory
) : Factory<SaveFileFromUrlUseCaseImpl> {
    override fun get(): SaveFileFromUrlUseCaseImpl {
        return SaveFileFromUrlUseCaseImpl(
            repoProvider.get()
        )
    }

    companion object
}
