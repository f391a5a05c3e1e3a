/*
 * Reports a skipped verification by handing the caller's URL to the skip API. It returns the
 * RequestResult<Unit> that safeApiCall builds with the injected dispatcher.
 */
package co.fentetia.commonkycsdk.repository

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycSkipApi
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = SkipKycVerificationRepo::class
)
class SkipKycVerificationRepoImpl
@Inject constructor(
    val skipApi: ThirdPartyKycSkipApi,
    val ioDispatcher: CoroutineDispatcher,
) : BaseCoroutineRepo(), SkipKycVerificationRepo {

    override suspend fun updateSkipVerification(skipUrl: String): RequestResult<Unit> {
        // retry sits outside safeApiCall, so any repeated attempt runs the whole wrapped API call
        // again with the same URL.
        return retry {
            safeApiCall(ioDispatcher) {
                skipApi.skipVerification(skipUrl)
            }
        }
    }
}
