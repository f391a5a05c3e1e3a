/*
 * Submits an account application: first any stored surveys, then the current user's account is
 * fetched, and if its status is an application its tasks are acted on. submitStoredSurvey runs in
 * a fixed order: stored-survey submission, then the account fetch, then handleAccountResponse.
 * submitApplication skips the submission and fetch and handles an already known application status
 * directly. Handling the tasks means uploading the document from the first document-upload task
 * and starting the first application survey.
 */
package co.fentetia.atlas.lps

import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.core.SurveyNavigator
import co.fentetia.atlas.synchronization.DeviceDataTask
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.preferences.SecuritySettings
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.AccountStatus.Application.AccountApplicationTask
import co.fentetia.lps.core.domain.model.LpsAccount
import io.reactivex.Completable
import io.reactivex.Completable.complete
import io.reactivex.Completable.defer
import io.reactivex.Completable.error
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class LpsApplicationFlowImpl @Inject constructor(
    private val surveyInteractor: SurveyInteractor,
    private val surveyNavigator: SurveyNavigator,
    private val deviceDataTask: DeviceDataTask,
    private val lpsRepository: LpsRepository,
    private val securitySettings: SecuritySettings
) : LpsApplicationFlow {
    override fun submitPendingSurveys(): Completable = surveyInteractor.submitPendingSurveys()

    override fun submitStoredSurvey(): Completable =
        surveyInteractor.submitStoredSurveys().andThen(rxSingle {
            // The suspend fetch runs only after stored surveys submit without error; a submission
            // error ends the chain before any fetch.
            lpsRepository.getAccount(securitySettings.userId)
        }).flatMapCompletable(::handleAccountResponse)

    override fun submitApplication(applicationStatus: AccountStatus.Application): Completable =
        submitApplicationTasks(applicationStatus)

    private fun submitApplicationTasks(application: AccountStatus.Application): Completable =
        defer {
            // Survey URLs keep the order of the task list, and only the first DocumentUpload task
            // is considered.
            application.tasks.filterIsInstance<AccountApplicationTask.ApplicationSurvey>()
                .map { it.surveyUrl }
                .let { surveyUrls ->
                    val doc = application.tasks.filterIsInstance<AccountApplicationTask.DocumentUpload>()
                        .firstOrNull()
                    // The upload runs as a side effect when the Completable is subscribed; the
                    // returned Completable does not wait for it. No document task or a null name
                    // skips the upload.
                    doc?.documentName?.let {
                        uploadDocument(it)
                    }
                    completeRequiredSurveys(surveyUrls)}
        }

    // Only the first required survey is started; navigation follows once it completes
    private fun completeRequiredSurveys(surveyUrls: List<String>): Completable =
        if (surveyUrls.isEmpty()) {
            complete()
        } else {
            // Deferring means startSurvey is only called on subscription, not when the Completable
            // is built.
            defer {
                surveyInteractor.startSurvey(surveyUrls.first())
            }.doOnComplete {
                // Navigation happens only after the survey's Completable completes; an error skips
                // it.
                surveyNavigator.navigate(null)
            }
        }

    private fun uploadDocument(document: String) {
        deviceDataTask.execute(null, document)
    }

    /**
     * A Failure with no error becomes a NetworkErrorException. Any non-Application account status
     * completes without doing anything.
     */
    private fun handleAccountResponse(accountResponse: NetworkResult<LpsAccount>) =
        when (accountResponse) {
            is NetworkResult.Success -> accountResponse.data.accountStatus.let {
                when (it) {
                    is AccountStatus.Application -> {
                        submitApplicationTasks(it)
                    }
                    else -> complete()
                }
            }
            is NetworkResult.Failure -> error(accountResponse.error ?: NetworkErrorException())
        }
}
