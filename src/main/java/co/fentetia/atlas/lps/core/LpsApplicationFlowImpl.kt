/*
 * Runs an account application's survey tasks one at a time: it launches the first pending survey,
 * submits it when done, then fetches the account again and feeds the new task list back into
 * handleApplicationTasks until no surveys remain. startApplication and submitStoredSurvey are the
 * entry points. Before the last survey is submitted, a consent check may open a consent screen,
 * and onConsentAccepted resumes the submit from there. Device data is uploaded once per account
 * id. Play Integrity runs on the final submit and when no surveys are left.
 */
package co.fentetia.atlas.lps.core

import android.content.Intent
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.consent.ConsentLauncherLps
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawActivity
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCase
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredUseCase
import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.atlas.survey.core.SurveyNavigator
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.kotlinextensions.putLongPreference
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class)
class LpsApplicationFlowImpl @Inject constructor(
  private val surveyInteractor: SurveyInteractor,
  private val surveyNavigator: SurveyNavigator,
  private val securitySettings: SecuritySettings,
  private val storage: LpsStorage,
  private val accountUseCaseForSubmit: LpsGetAccountUseCase,
  private val purposeSurveyNavigator: LpsPurposeSurveyNavigator,
  private val surveyTypeCheckerUseCase: LpsSurveyTypeCheckerUseCase,
  private val checkForLastSurveyUseCase: LpsCheckForLastSurveyUseCase,
  private val checkConsentRequiredUseCase: LpsCheckConsentRequiredUseCase,
  private val consentLauncher: ConsentLauncherLps,
  private val uploadDocumentsIfRequiredUseCase: UploadDocumentsIfRequiredUseCase,
  private val accountUseCaseForStoredSurvey: LpsGetAccountUseCase,
  private val playIntegrityInteractor: PlayIntegrityInteractor,
  private val surveyCrashRcaAnalytics: SurveyCrashRcaAnalytics,
  private val backgroundScope: CoroutineDispatcher,
  private val uiScope: CoroutineDispatcher
) : LpsApplicationFlow {

  /**
   * The whole task handling runs on backgroundScope, and the switch to uiScope happens later in
   * launchApplicableSurveyScreen. The block ends with Success, and anything thrown inside it is
   * handled by runRequestCatching.
   */
  override suspend fun startApplication(
    application: AccountStatus.Application
  ) = withContext(backgroundScope) {
    runRequestCatching {
      handleApplicationTasks(application)
      RequestResult.Success(Unit)
    }
  }

  /**
   * This is called after the user accepts on the screen opened by
   * checkIfConsentIsRequiredOrProceed. It passes true so that Play Integrity's full process runs
   * before the submit, which matches the path where no consent is needed.
   */
  override suspend fun onConsentAccepted(
    surveySubmitUrl: String,
    sardineKey: String?
  ) = runRequestCatching {
    submitSurveyAndContinueWithTheNext(surveySubmitUrl, sardineKey, true)
    RequestResult.Success(Unit)
  }

  private suspend fun handleApplicationTasks(
    application: AccountStatus.Application
  ) {
    // Task order is kept, so the first ApplicationSurvey in the account's list is the one
    // launched. Other task types are dropped here.
    val surveyList = application.tasks
      .filterIsInstance<AccountStatus.Application.AccountApplicationTask.ApplicationSurvey>()
      .map { it.surveyUrl }

    val uploadDocumentsIfRequired = uploadDocumentsIfRequiredUseCase as UploadDocumentsIfRequiredImpl
    // The preference read below defaults to -1, so an account that has never had an upload never
    // matches. For example, once accountId 42 is stored, every later pass for account 42 skips the
    // upload block.
    val securePreferences = (uploadDocumentsIfRequired.lpsStorage as LpsStorageImpl).securePreferences
    // Device data is uploaded only once per account id
    if (securePreferences.getLong("lps_survey_id_for_uploaded_device_info", -1L) != application.accountId) {
      // Only the first DocumentUpload task's name is used. With no such task, nothing is uploaded
      // and the id is not stored.
      val documentName = application.tasks
        .filterIsInstance<AccountStatus.Application.AccountApplicationTask.DocumentUpload>()
        .firstOrNull()?.documentName
      if (documentName != null) {
        val readDeviceDataTask = uploadDocumentsIfRequired.readDeviceDataTask as ReadDeviceDataTaskImpl
        readDeviceDataTask.deviceDataUploader.upload(documentName, readDeviceDataTask.scope)
        // Stored only after an upload, so a document task that appears later for the same
        // account id is still uploaded.
        securePreferences.putLongPreference("lps_survey_id_for_uploaded_device_info", application.accountId)
      }
    }
    // The list is copied into an ArrayList because launchFirstIncompleteSurvey takes that type.
    launchFirstIncompleteSurvey(ArrayList(surveyList))
  }

  private suspend fun launchFirstIncompleteSurvey(surveyUriList: ArrayList<String>) {
    val noOfSurveys = surveyUriList.size
    surveyCrashRcaAnalytics.logLpsLaunchFirstIncompleteSurvey(noOfSurveys)

    // With no surveys left there is nothing to launch, so only the integrity check runs, and its
    // failure is rethrown through unwrapOrThrow.
    if (surveyUriList.isEmpty()) {
      unwrapOrThrow(playIntegrityInteractor.launchIfStatusUnknown())
    } else {
      // Only the first URL is saved and launched. The remaining surveys wait until this one is
      // submitted and the account is fetched again.
      val firstSurveyUri = surveyUriList.first()
      surveyInteractor.saveSurvey(firstSurveyUri)
      val surveyTypeCheckerResult = surveyTypeCheckerUseCase.execute()
      launchApplicableSurveyScreen(firstSurveyUri, surveyTypeCheckerResult)
    }
  }

  private suspend fun launchApplicableSurveyScreen(
    surveyUri: String,
    surveyTypeCheckerResult: LpsSurveyTypeCheckerUseCase.LpsSurveyTypeCheckerResult
  ) {
    // Launching a screen happens on uiScope. The survey-started flag is written after this block
    // returns, so it is set only if the launch did not throw.
    withContext(uiScope) {
      if (surveyTypeCheckerResult == LpsSurveyTypeCheckerUseCase.LpsSurveyTypeCheckerResult.PURPOSE_SURVEY_FLOW) {
        purposeSurveyNavigator.launchSurvey(surveyUri)
      } else {
        val activity = (surveyNavigator as SurveyNavigatorImpl).activity
        activity.startActivity(SurveyActivity.createIntent(activity, null, false))
        // Passing 0 for both animations opens SurveyActivity with no transition animation.
        activity.overridePendingTransition(0, 0)
      }
    }
    (storage as LpsStorageImpl).securePreferences.putBooleanPreference("lps_survey_started", true)
  }

  private suspend fun submitSurveyAndContinueWithTheNext(surveySubmitUrl: String, sardineKey: String?, checkPlayIntegrity: Boolean) {
    if (checkPlayIntegrity) {
      // The integrity step runs on the caller's dispatcher before any submit, so a failure here
      // means nothing is submitted.
      unwrapOrThrow(playIntegrityInteractor.launchFullProcess())
    }
    withContext(backgroundScope) {
      surveyInteractor.submitStoredSurvey(surveySubmitUrl, sardineKey)

      // The account is fetched again after the submit so the server's updated task list decides
      // the next step. If the status is still Application, the next survey is launched. Otherwise
      // only the integrity check runs.
      when (val accountRequestResult = accountUseCaseForSubmit(securitySettings.personId)) {
        is RequestResult.Success -> {
          val accountStatus = accountRequestResult.data.accountStatus
          if(accountStatus is AccountStatus.Application){
            handleApplicationTasks(accountStatus)
          } else{
            unwrapOrThrow(playIntegrityInteractor.launchIfStatusUnknown())
          }
        }

        is RequestResult.Error -> {
          // The failure is rethrown so that the runRequestCatching around the calling entry point
          // handles it.
          throw accountRequestResult.throwable
        }
      }
    }
  }

  internal suspend fun submitStoredSurvey(surveySubmitUrl:String, sardineKey: String?) = runRequestCatching {
    // The account is fetched before anything is submitted, so the survey being submitted still
    // counts as pending. That is why a count of one below means it is the last survey.
    val account = unwrapOrThrow(accountUseCaseForStoredSurvey(securitySettings.personId))

    val checkForLastSurvey = checkForLastSurveyUseCase as LpsCheckForLastSurveyUseCaseImpl
    val accountStatus = account.accountStatus
    val checkSurveyIfLastResult = if (accountStatus is AccountStatus.Application) {
      val surveyUrls = accountStatus.tasks
        .filterIsInstance<AccountStatus.Application.AccountApplicationTask.ApplicationSurvey>()
        .map { it.surveyUrl }
      checkForLastSurvey.pendingSurveysAnalytics.logPendingSurveysCheckResult(surveyUrls.size)
      checkForLastSurvey.surveyCrashRcaAnalytics.logLpsPendingSurveysCheck(surveyUrls.size)
      // For example, two pending URLs give false, so the survey is submitted without Play
      // Integrity and the next one is launched. One or zero URLs give true, and the consent path
      // runs.
      LpsCheckForLastSurveyUseCase.Result.Success(surveyUrls.isEmpty() || surveyUrls.size == 1)
    } else {
      // Any status other than Application is logged and turned into a Failure.
      checkForLastSurvey.pendingSurveysAnalytics.logPendingSurveysNotInApplication()
      val message = "Account status is $accountStatus when it should be Application"
      Logger.log(checkForLastSurvey, message)
      LpsCheckForLastSurveyUseCase.Result.Failure(IllegalStateException(message))
    }
    // On Failure nothing is submitted or launched, and the call returns an Error.
    if(checkSurveyIfLastResult is LpsCheckForLastSurveyUseCase.Result.Success){
      if(checkSurveyIfLastResult.isLastSurvey){
        checkIfConsentIsRequiredOrProceed(surveySubmitUrl, sardineKey, account)
      } else{
        // Passing false skips Play Integrity, which is kept for the final submit.
        submitSurveyAndContinueWithTheNext(surveySubmitUrl, sardineKey, false)
      }
    } else {
      throw IllegalStateException("Account status is $accountStatus when it should be Application")
    }
    RequestResult.Success(Unit)
  }

  /**
   * Only the partial answers are submitted. No account fetch or next-survey launch follows.
   */
  internal suspend fun submitStoredSurveyPartially(sardineKey: String?) = runRequestCatching {
    surveyInteractor.submitPartialSurvey(sardineKey)
    RequestResult.Success(Unit)
  }

  private suspend fun checkIfConsentIsRequiredOrProceed(surveySubmitUrl: String, sardineKey: String?, account: LpsAccount) {
    val checkConsentUseCase = checkConsentRequiredUseCase as LpsCheckConsentRequiredUseCaseImpl
    // When the consent check is disabled, consent counts as not required, and the flow goes
    // straight to the final submit.
    val consentRequiredRequestResult = when (checkConsentUseCase.isConsentCheckEnabled) {
      true -> checkConsentUseCase.checkConsentRequiredForUser(checkConsentUseCase.securitySettings.personId, account)
      false -> RequestResult.Success(LpsCheckConsentRequiredUseCase.ConsentRequiredResult.NotRequired)
    }
    unwrapOrThrow(consentRequiredRequestResult).also { consentRequiredResult ->
      when(consentRequiredResult){
        is LpsCheckConsentRequiredUseCase.ConsentRequiredResult.Required -> {
          withContext(uiScope) {
            // No submit happens on this branch. The consent screen receives the reference id and
            // the submit URL, and the flow resumes through onConsentAccepted.
            val context = (consentLauncher as ConsentLauncherLpsImpl).context
            val intent = Intent(context, ConsentRequestOneDrawActivity::class.java)
            intent.putExtra("reference_id", consentRequiredResult.referenceId)
            intent.putExtra("survey_submit_url", surveySubmitUrl)
            context.startActivity(intent)
          }
        }
        is LpsCheckConsentRequiredUseCase.ConsentRequiredResult.NotRequired -> {
          // This is the same final submit as onConsentAccepted, with the integrity check enabled.
          submitSurveyAndContinueWithTheNext(surveySubmitUrl, sardineKey, true)
        }
      }
    }
  }
}
