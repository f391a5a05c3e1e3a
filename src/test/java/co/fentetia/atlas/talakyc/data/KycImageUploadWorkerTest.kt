package co.fentetia.atlas.talakyc.data

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.update.ImageConfigFetcher_Factory
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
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
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.dagger.KycModule
import co.fentetia.atlas.talakyc.dagger.KycModule_ProvideKycNotificationCreatorFactory
import co.fentetia.atlas.talakyc.dagger.KycModule_ProvideNotificationManagerFactory
import co.fentetia.atlas.survey.kyc.common.config.SurveyBasedCommonKycDynamicConfig_Factory
import co.fentetia.atlas.talakyc.domain.AtlasKycImagesUseCaseImpl_Factory
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorageImpl_Factory
import co.fentetia.common.core.worker.TalaWorkerFactory
import co.fentetia.dss.upload.DocumentUploaderImpl_Factory
import co.fentetia.dss.upload.tus.SharedPreferenceTusUrlStore_Factory
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder
import io.reactivex.Completable
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The KYC image upload worker, made by the app's worker factory from the app's own parts: a stored
 * image record is uploaded over tus to the stand-in's document service, and its link becomes the
 * answer of its KYC question.
 */
@RunWith(RobolectricTestRunner::class)
class KycImageUploadWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(app)
    private val module = AppInitializerModule(app)
    private val context = AppInitializerModule_ProvideContextFactory(module)
    private val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app) }
    private val surveyStore = SurveyDataSourceLocalImpl(survey, SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined)
    private val storage = KycImageStorage_Factory(ImagesStorageModule_Companion_ImageInfoDaoFactory { app })
    private val secure = { SecurePreferences(app) }

    @After
    fun stop() = server.close()

    private fun worker(params: WorkerParameters): ListenableWorker {
        val uploader = DocumentUploaderImpl_Factory(
            SharedPreferenceTusUrlStore_Factory(AppInitializerModule_ProvideSharedPreferencesFactory(module)),
            { SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl },
            DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(context)),
        )
        val repository = KycRepositoryImpl(
            KycDataSource(services.createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl()),
            surveyStore, PageOverviewMapToKycMapMapper(), DocumentTypeToKycMapper(), QuestionToKycQuestionMapper(),
        )
        val factory = KycImageUploadWorker_AssistedFactory_Impl(
            KycImageUploadWorker_Factory(
                ImagesManagerModule_ProvideImagesManagerFactory(storage),
                KycModule_ProvideKycNotificationCreatorFactory(
                    KycModule(), context, NotificationsChannelConfigurator_Factory(context),
                    SurveyBasedCommonKycDynamicConfig_Factory.create(context),
                ),
                AtlasKycImagesUseCaseImpl_Factory({ uploader.get() }, { surveyStore }, storage),
                { repository },
                UploadStatusAnalyticsImpl_Factory(UploadStatusAnalyticsStorageImpl_Factory(secure)),
                { KycQuestionTagToAnalyticsImageTypeMapper() },
                PageIdToAnalyticsDocumentTypeMapper_Factory(IdDocsRegistryImpl_Factory(secure)),
                ImageConfigFetcher_Factory(RemoteConfigFetcher_Factory(SecurePreferences_Factory(context), { SafeWorkManagerHolder(app, Configuration.Builder().build()) })),
                // Submitting the survey is not this job's: the image's own record is uploaded here.
                { object : KycProgressListener { override fun submitSurvey(sessionId: String?) = Completable.complete() } },
                { true },
                { false },
                KycModule_ProvideNotificationManagerFactory(KycModule(), context),
            )
        )
        return TalaWorkerFactory(mapOf(KycImageUploadWorker::class.java to factory))
            .createWorker(app, KycImageUploadWorker::class.java.name, params)!!
    }

    private fun params(data: androidx.work.Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), TalaWorkerFactory(emptyMap()),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
    }

    @Test
    fun `a stored selfie is uploaded to the document service and its link answers its KYC question`() {
        val questionId = survey.database.insert("questions", null, ContentValues().apply {
            put("page_id", 3); put("type", "IMAGE"); put("answer_status", "REQUIRED")
        }).toInt()
        val image = File(app.filesDir, "selfie.jpg").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        val uri = Uri.fromFile(image).toString()
        // A record that could not be downsized before is uploaded as it is.
        storage.get().saveImage(ImageInfo(questionId, ImageStatus.PENDING, uri, KycQuestionTag.SELFIE, "kyc-selfie").apply {
            imageDownsizeError = true
        }).blockingAwait()

        val result = (worker(params(workDataOf(
            KycImageUploadWorker.EXTRA_IMAGE_URI to uri,
            KycImageUploadWorker.EXTRA_IMAGE_TYPE to KycQuestionTag.SELFIE.name,
            KycImageUploadWorker.EXTRA_DOCUMENT_NAME to "kyc-selfie",
            KycImageUploadWorker.EXTRA_IMAGE_ID to questionId,
            KycImageUploadWorker.EXTRA_PAGE_ID to 3,
        ))) as RxWorker).createWork().blockingGet()

        assertEquals(ListenableWorker.Result.success(), result)
        val userId = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).personId
        val stored = server.documents.documentsOf(userId)["kyc-selfie"]!!
        assertArrayEquals(image.readBytes(), stored.bytes.toByteArray())
        assertTrue(stored.checksumMatches)
        val record = storage.get().getImageInfo(questionId).blockingGet()
        assertEquals(ImageStatus.UPLOADED, record.status)
        val answer = survey.database.rawQuery("SELECT answer FROM questions WHERE questions_id = ?", arrayOf("$questionId"))
            .use { it.moveToFirst(); it.getString(0) }
        assertEquals(record.serverUrl, answer)
        assertTrue(answer.startsWith("${server.url}files/"))
    }
}
