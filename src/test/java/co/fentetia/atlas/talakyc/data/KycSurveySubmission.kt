package co.fentetia.atlas.talakyc.data

import android.app.Application
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.survey.kyc.data.DocumentTypeToKycMapper
import co.fentetia.atlas.survey.kyc.data.KycDataSource
import co.fentetia.atlas.survey.kyc.data.KycRepositoryImpl
import co.fentetia.atlas.survey.kyc.data.PageOverviewMapToKycMapMapper
import co.fentetia.atlas.survey.kyc.data.QuestionToKycQuestionMapper
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.common.core.worker.TalaWorkerFactory
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.utilities.work.SafeWorkManagerHolder
import io.reactivex.Completable
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The KYC survey's submission once the image uploads are done: SubmitSurveyHelperImpl sees no upload work
 * left and enqueues SurveySubmitByCheckingKYCStatusWorker, which the app's worker factory makes; the worker
 * submits the survey only when no KYC question is still required, then drops the uploaded images.
 * WorkManager is one per process, so each case is a class of its own (build/isolated-tests.txt).
 */
abstract class KycSurveySubmission {
    protected val app = ApplicationProvider.getApplicationContext<Application>()
    protected val server = StandInServer().start()
    protected val services = server.signedUpServices(app)
    protected val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app) }
    protected val surveyStore = SurveyDataSourceLocalImpl(survey, SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined)
    protected val storage = KycImageStorage_Factory(ImagesStorageModule_Companion_ImageInfoDaoFactory { app })
    protected val session = SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl
    protected val repository = KycRepositoryImpl(
        KycDataSource(services.createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl()),
        surveyStore, PageOverviewMapToKycMapMapper(), DocumentTypeToKycMapper(), QuestionToKycQuestionMapper(),
    )
    protected val submitted = mutableListOf<String?>()
    protected val listener = object : KycProgressListener {
        override fun submitSurvey(sessionId: String?) = Completable.fromAction { submitted += sessionId }
    }
    protected val workManagerHolder = SafeWorkManagerHolder(
        app, Configuration.Builder().setWorkerFactory(TalaWorkerFactory(mapOf(
            SurveySubmitByCheckingKYCStatusWorker::class.java to SurveySubmitByCheckingKYCStatusWorker_AssistedFactory_Impl(
                SurveySubmitByCheckingKYCStatusWorker_Factory({ repository }, { listener }, { ImagesManagerModule_ProvideImagesManagerFactory(storage).get() }),
            ),
        ))).build(),
    )
    protected val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @After
    fun stop() = server.close()

    /** A selfie page whose one question has [answerStatus], and its uploaded image; the image's file. */
    protected fun selfiePage(answerStatus: String): File {
        val questionId = survey.database.insert("questions", null, ContentValues().apply {
            put("page_id", 3); put("type", "IMAGE"); put("text", "Selfie"); put("subtext", ""); put("answer_status", answerStatus)
        }).toInt()
        survey.database.insert("page", null, ContentValues().apply { put("page_id", 3); put("pageTitle", "Selfie") })
        val image = File(app.filesDir, "selfie.jpg").apply { writeBytes(ByteArray(100)) }
        storage.get().saveImage(ImageInfo(questionId, ImageStatus.UPLOADED, Uri.fromFile(image).toString(), KycQuestionTag.SELFIE, "kyc-selfie"))
            .blockingAwait()
        return image
    }

    /** Starts the helper as a screen would and runs the worker on a connected device until [done]. */
    protected fun submitAfterUploads(done: (WorkInfo) -> Boolean): WorkInfo {
        app.applicationInfo.processName = app.packageName
        SubmitSurveyHelperImpl_Factory({ workManagerHolder }, { screen }, { session }).get().observeImageUploadAndSubmit()
        val workManager = workManagerHolder.getOrInitializeWorkManager()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(caps).addCapability(it) }
        }
        val work = { workManager.getWorkInfosForUniqueWork("SURVEY_SUBMIT_BY_CHECKING_KYC_STATUS_WORKER").get() }
        repeat(6) {
            idleMainLooperUntil {
                // Online and not blocked, as the platform tells the callbacks that the work's network constraint registers.
                shadowOf(connectivity).networkCallbacks.forEach {
                    it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                    it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
                }
                work().singleOrNull()?.let(done) == true
            }
        }
        return work().single()
    }
}
