package co.fentetia.atlas.talakyc.presentation.mvp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.kyc.data.DocumentTypeToKycMapper
import co.fentetia.atlas.survey.kyc.data.KycDataSource
import co.fentetia.atlas.survey.kyc.data.KycRepositoryImpl
import co.fentetia.atlas.survey.kyc.data.PageOverviewMapToKycMapMapper
import co.fentetia.atlas.survey.kyc.data.QuestionToKycQuestionMapper
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import kotlinx.coroutines.Dispatchers
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.survey.kyc.manual.config.SurveyBasedImagePreviewDynamicConfig_Factory
import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.data.KycImageStorage_Factory
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.atlas.talakyc.presentation.analytics.DefaultImagePreviewBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorageImpl_Factory
import co.fentetia.utils.images.CoilImageLoader
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The KYC image preview's view model as its factory builds it: it shows the checklist of the image's kind, a
 * confirmed image is stored as waiting for upload and the preview closes with success, a retake closes it cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewViewModelTest {
    init { Salt.salt = "device-id-1" }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val context = AppInitializerModule_ProvideContextFactory(AppInitializerModule(app))
    private val storage = KycImageStorage_Factory(ImagesStorageModule_Companion_ImageInfoDaoFactory { app })
    private val secure = { SecurePreferences(app) }
    private val braze = object : BrazeUserTracker {
        val events = mutableListOf<String>()
        override fun logEvent(event: String) { events += event }
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) { events += event }
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private fun viewModel(): ImagePreviewViewModel = ImagePreviewViewModelImpl_Factory(
        Provider<NetworkErrorsDisplayer> { object : NetworkErrorsDisplayer { override fun handleThrowable(throwable: Throwable) = throw throwable } },
        // The preview hands the upload on to the overview, which starts it: the uploader isn't called here.
        Provider {
            val surveyStore = SurveyDataSourceLocalImpl(SurveyDbDataSource(app), SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined)
            val services = ServicesGenerator(app, ServicesGeneratorConfig("http://localhost/"), ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get())
            KycImageUploader(
                ImagesManagerModule_ProvideImagesManagerFactory(storage).get(), SafeWorkManagerHolder(app, Configuration.Builder().build()),
                KycRepositoryImpl(
                    KycDataSource(services.createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl()),
                    surveyStore, PageOverviewMapToKycMapMapper(), DocumentTypeToKycMapper(), QuestionToKycQuestionMapper(),
                ),
                object : NetworkErrorsDisplayer { override fun handleThrowable(throwable: Throwable) = throw throwable },
                object : SessionInfoStorage { override val sessionId = "session-1" },
            )
        },
        Provider { CoilImageLoader(app) },
        ImagePreviewAnalyticsImpl_Factory(SurveyBasedImagePreviewDynamicConfig_Factory(context)),
        Provider { KycQuestionTagToAnalyticsImageTypeMapper() },
        UploadStatusAnalyticsImpl_Factory(UploadStatusAnalyticsStorageImpl_Factory(secure)),
        PageIdToAnalyticsDocumentTypeMapper_Factory(IdDocsRegistryImpl_Factory(secure)),
        storage,
        SurveyBasedImagePreviewDynamicConfig_Factory(context),
        Provider { ImagePreviewUiProviderImpl() },
        DefaultImagePreviewBrazeAnalyticsImpl_Factory(Provider { braze }),
    ).get()

    @Test
    fun `a confirmed selfie is stored as waiting for upload and the preview closes with success, a retake cancels`() {
        val selfie = ImageInfo(7, ImageStatus.PENDING, "file:///selfie.jpg", KycQuestionTag.SELFIE, "kyc-selfie")
        val preview = viewModel()
        preview.initialize(selfie, "INE", 3, "Selfie", false)
        assertEquals(app.resources.getStringArray(mx.com.tala.R.array.array_kyc_preview_checklist_selfie).toList(), preview.checklist.value)
        assertEquals("Selfie", preview.headerText.value)

        val events = mutableListOf<ImagePreviewViewModel.ImagePreviewEvent>()
        preview.events.observeForever { events += it }
        preview.onConfirmClicked()
        repeat(200) { if (events.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(listOf(ImagePreviewViewModel.ImagePreviewEvent.FinishWithSuccess), events)
        assertEquals(selfie, storage.get().getImageInfo(7).blockingGet())
        assertEquals(listOf("Click KYC Selfie Submit"), braze.events)

        val retaken = viewModel()
        retaken.initialize(ImageInfo(8, ImageStatus.PENDING, "file:///front.jpg", KycQuestionTag.IMAGE_FRONT, "kyc-front"), null, 3, null, true)
        val retakeEvents = mutableListOf<ImagePreviewViewModel.ImagePreviewEvent>()
        retaken.events.observeForever { retakeEvents += it }
        retaken.onCancelClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ImagePreviewViewModel.ImagePreviewEvent.FinishWithCancel), retakeEvents)
        assertNull(storage.get().getImageInfo(8).blockingGet())
    }
}
