/*
 * Builds IsOtpResetModeUseCaseImpl from an OtpResetModeRepoImpl_Factory. On each get it asks that
 * factory for a repo and wraps it in a new use case.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.OtpResetModeRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.OtpResetModeRepo
import ns.d_2

class IsOtpResetModeUseCaseImpl_Factory(
    private val repoProvider: OtpResetModeRepoImpl_Factory,
) : d_2<IsOtpResetModeUseCaseImpl> {

    override fun get(): IsOtpResetModeUseCaseImpl = newInstance(repoProvider.get())

    companion object {
        fun create(repoProvider: OtpResetModeRepoImpl_Factory): IsOtpResetModeUseCaseImpl_Factory =
            IsOtpResetModeUseCaseImpl_Factory(repoProvider)

        fun newInstance(repo: OtpResetModeRepo): IsOtpResetModeUseCaseImpl =
            IsOtpResetModeUseCaseImpl(repo)
    }
}
