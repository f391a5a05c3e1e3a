/*
 * Answers whether OTP reset mode is active by reading a flag held by the local data source, and is
 * bound into the app scope as the OtpResetModeRepo implementation.
 */
package co.fentetia.atlas.auth.data.repo

import co.fentetia.atlas.auth.data.datasource.OtpResetModeLocalDataSource
import co.fentetia.atlas.auth.domain.repository.OtpResetModeRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil registers this class as the OtpResetModeRepo binding in AppScope.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = OtpResetModeRepo::class
)
class OtpResetModeRepoImpl @Inject constructor(
    val localDataSource: OtpResetModeLocalDataSource
) : OtpResetModeRepo {
    override fun isResetMode(): Boolean {
        // The flag is read on every call; nothing is cached in the repository.
        return localDataSource.resetModeFlag.get()
    }
}
