/*
 * Asks the skip API to skip third-party KYC verification at a caller-supplied URL, and reports the
 * outcome as a RequestResult that carries no payload. Anvil binds this class as
 * SkipKycVerificationRepo in the activity-scoped graph.
 */
package co.fentetia.commonkycsdk.data

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.retry
import co.fentetia.commonkycsdk.repository.SkipKycVerificationRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycSkipApi
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import co.fentetia.common.core.data.network.RequestResult
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = SkipKycVerificationRepo::class)
class SkipKycVerificationRepoImpl @Inject constructor(
    private val skipApi: ThirdPartyKycSkipApi,
    private val dispatcher: CoroutineDispatcher
) : BaseCoroutineRepo(), SkipKycVerificationRepo {
    override suspend fun updateSkipVerification(skipUrl: String): RequestResult<Unit> =
        retry {
            // Because retry wraps safeApiCall, every attempt that retry makes runs the API call on
            // the injected dispatcher with the same URL.
            safeApiCall(dispatcher) {
                skipApi.submitSkip(skipUrl)
            }
        }
}
