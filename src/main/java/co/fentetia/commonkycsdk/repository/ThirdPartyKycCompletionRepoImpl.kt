/*
 * Sends the caller's completion URL to the completion API and returns the RequestResult<Unit> that
 * safeApiCall builds with the injected dispatcher.
 */
package co.fentetia.commonkycsdk.repository

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycCompletionApi
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ThirdPartyKycCompletionRepo::class
)
class ThirdPartyKycCompletionRepoImpl
@Inject constructor(
    val completionApi: ThirdPartyKycCompletionApi,
    val ioDispatcher: CoroutineDispatcher,
) : BaseCoroutineRepo(), ThirdPartyKycCompletionRepo {

    override suspend fun notifySdkCompletion(completionUrl: String): RequestResult<Unit> {
        // retry wraps safeApiCall, so a repeated attempt resends the same completion URL through
        // the whole wrapped call.
        return retry {
            safeApiCall(ioDispatcher) {
                // The URL is passed on as given; nothing here checks or builds it.
                completionApi.notifyCompletion(completionUrl)
            }
        }
    }
}
