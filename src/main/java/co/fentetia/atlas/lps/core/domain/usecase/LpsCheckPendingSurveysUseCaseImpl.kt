/*
 * Reports as an RxJava Single whether the current user's account has at most one survey task
 * pending. The account is fetched with a suspending call on the IO dispatcher and bridged to Rx by
 * rxSingle, then the result is mapped to a Boolean or an error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import com.squareup.anvil.annotations.ContributesBinding
import db.SecuritySettings
import di.ActivityScope
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

@ContributesBinding(scope = ActivityScope::class, boundType = LpsCheckPendingSurveysUseCase::class)
class LpsCheckPendingSurveysUseCaseImpl @Inject constructor(
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val securitySettings: SecuritySettings,
    private val ioDispatcher: CoroutineDispatcher,
) : LpsCheckPendingSurveysUseCase {

    /**
     * Emits true for zero or one ApplicationSurvey tasks and false for two or more. A Failure
     * becomes onError with its exception, or with NetworkErrorException when it carries none.
     */
    override fun hasNoPendingSurveys(): Single<Boolean> {
        return rxSingle(ioDispatcher) {
            lpsGetAccountUseCase(securitySettings.userId)
        }
            .map { result ->
                when (result) {
                    is NetworkResult.Success -> result.hasAtMostOnePendingSurvey()
                    is NetworkResult.Failure -> throw result.exception ?: NetworkErrorException()
                }
            }
    }

    private fun NetworkResult.Success<LpsAccount>.hasAtMostOnePendingSurvey(): Boolean {
        return this.data
            .accountStatus.let {
                // Any status other than Application makes the Single fail instead of emitting a
                // value.
                if (it !is AccountStatus.Application) throw IllegalStateException()
                // Other task kinds are ignored, and the URLs are collected only to be counted.
                it.tasks.filterIsInstance<AccountStatus.Application.AccountApplicationTask.ApplicationSurvey>()
                    .map { it.surveyUrl }
                    .let { surveyUrls -> surveyUrls.isEmpty() || surveyUrls.size == 1 }
            }
    }

}
