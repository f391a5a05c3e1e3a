package co.fentetia.commonkycsdk.repository

import co.fentetia.common.core.data.network.RequestResult

/**
 * Tells the server that the ID-verification SDK finished. Anvil binds
 * ThirdPartyKycCompletionRepoImpl to this type in ActivityScope.
 */
interface ThirdPartyKycCompletionRepo {
    suspend fun notifySdkCompletion(completionUrl: String): RequestResult<Unit>
}
