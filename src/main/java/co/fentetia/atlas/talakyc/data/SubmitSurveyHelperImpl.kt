/*
 * Waits for KYC image uploads to finish and then schedules survey submission.
 * observeImageUploadAndSubmit watches the unique image-upload work. Once every entry has succeeded
 * or none exist, it enqueues one SurveySubmitByCheckingKYCStatusWorker request that needs a
 * network connection.
 */
package co.fentetia.atlas.talakyc.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.TimeUnit

@ContributesBinding(scope = ActivityScope::class, boundType = SubmitSurveyHelper::class)
class SubmitSurveyHelperImpl(
    @JvmField val workManagerHolder: SafeWorkManagerHolder,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val sessionInfoStorage: SessionInfoStorage
) : SubmitSurveyHelper {

    fun observeImageUploadAndSubmit() {
        val workManager = workManagerHolder.getOrInitializeWorkManager()
        val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(KycImageUploader.WORK_NAME_KYC_IMAGE_UPLOAD)

        // Runs on every change while lifecycleOwner is active. For example, states [SUCCEEDED,
        // RUNNING] return early, while [SUCCEEDED, SUCCEEDED] or an empty list fall through, so a
        // session that never enqueued an upload submits straight away.
        workInfoLiveData.observe(lifecycleOwner, Observer { t ->
            //early return
            if (t.isNotEmpty() && t.any {
                    it.state != WorkInfo.State.SUCCEEDED
                }) {
                return@Observer
            }

            // Network constraint without any content uri triggers
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val requestBuilder = OneTimeWorkRequestBuilder<SurveySubmitByCheckingKYCStatusWorker>()
            // A null session id is sent as an empty string.
            requestBuilder.setInputData(workDataOf("EXTRA_SESSIO_ID" to (sessionInfoStorage.sessionId ?: "")))

            // Retries wait linearly: about 30 s, then 60 s, then 90 s.
            val subMitSurveyRequest = requestBuilder
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
            // KEEP ignores this request while unfinished work under the same name exists, so
            // repeated observer callbacks do not queue duplicate submissions.
            workManager.beginUniqueWork("SURVEY_SUBMIT_BY_CHECKING_KYC_STATUS_WORKER", ExistingWorkPolicy.KEEP,
                subMitSurveyRequest).enqueue()
        })
    }
}
