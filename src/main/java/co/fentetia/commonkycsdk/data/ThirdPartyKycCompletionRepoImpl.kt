/*
 * Submits a caller-supplied completion URL through the completion API to report that the
 * third-party KYC SDK flow has finished. The result comes back as a payload-free RequestResult.
 * Anvil binds this class as ThirdPartyKycCompletionRepo in the activity scope.
 */
package co.fentetia.commonkycsdk.data

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.commonkycsdk.repository.ThirdPartyKycCompletionRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycCompletionApi
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ThirdPartyKycCompletionRepo::class)
class ThirdPartyKycCompletionRepoImpl @Inject constructor(
    private val completionApi: ThirdPartyKycCompletionApi,
    private val dispatcher: CoroutineDispatcher
) : BaseCoroutineRepo(), ThirdPartyKycCompletionRepo {
    override suspend fun notifySdkCompletion(completionUrl: String): RequestResult<Unit> =
        retry {
            // This has the same retry-around-safeApiCall shape as the skip repository, and the URL
            // is passed unchanged on each attempt that retry makes.
            safeApiCall(dispatcher) {
                completionApi.submitCompletion(completionUrl)
            }
        }
}
