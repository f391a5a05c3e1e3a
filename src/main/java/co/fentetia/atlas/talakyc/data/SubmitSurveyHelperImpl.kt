package co.fentetia.atlas.talakyc.data

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.`WorkInfo$State`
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
        val workManager = workManagerHolder.getWorkManager()
        val workInfoLiveData = androidx.work.impl.utils.g.a(
            workManager.c.x().getWorkStatusPojoLiveDataForName("WORK_NAME_KYC_IMAGE_UPLOAD"),
            androidx.work.impl.model.C.A, workManager.d)

        // Goes on only when the list is empty or every entry has SUCCEEDED. Any entry in another
        // state, failed included, skips submission for that emission.
        workInfoLiveData.f(lifecycleOwner, Observer { t ->
            //early return
            if (t.isNotEmpty() && t.any {
                    it.b != `WorkInfo$State`.SUCCEEDED
                }) {
                return@Observer
            }

            // Network constraint without any content uri triggers
            val triggers = LinkedHashSet<Nothing>()
            val constraints = androidx.work.g(androidx.work.impl.utils.k(null), NetworkType.CONNECTED,
                false, false, false, false, -1L, -1L,
                if (Build.VERSION.SDK_INT >= 24) triggers.toSet() else emptySet())

            val requestBuilder = androidx.work.A(SurveySubmitByCheckingKYCStatusWorker::class.java)
            val inputValues = LinkedHashMap<String, Any>()
            // A missing session id is sent as an empty string, never null. The key is used exactly
            // as spelled.
            inputValues["EXTRA_SESSIO_ID"] = sessionInfoStorage.getSessionId() ?: ""
            val inputData = androidx.work.l(inputValues)
            androidx.work.j.c(inputData)
            requestBuilder.c.e = inputData

            // Linear backoff adds 30 s per retry, giving delays of 30 s, 60 s, 90 s.
            val subMitSurveyRequest = requestBuilder
                .d(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
                .e(constraints)
                .a()
            // KEEP leaves a pending request under this name in place, so repeated emissions cannot
            // stack submissions.
            workManager.a("SURVEY_SUBMIT_BY_CHECKING_KYC_STATUS_WORKER", ExistingWorkPolicy.KEEP,
                subMitSurveyRequest).b()
        })
    }
}
