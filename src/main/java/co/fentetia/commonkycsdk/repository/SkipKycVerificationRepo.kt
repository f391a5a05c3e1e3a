package co.fentetia.commonkycsdk.repository

import co.fentetia.common.core.data.network.RequestResult

/**
 * Tells the server that the user skipped the third-party ID verification. Anvil binds
 * SkipKycVerificationRepoImpl to this type in ActivityScope.
 */
interface SkipKycVerificationRepo {
    suspend fun updateSkipVerification(skipUrl: String): RequestResult<Unit>
}
