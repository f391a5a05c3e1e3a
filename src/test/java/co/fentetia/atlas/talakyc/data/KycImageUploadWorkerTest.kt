package co.fentetia.atlas.talakyc.data

import android.app.Application
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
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
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The KYC image upload as the overview starts it: KycImageUploader enqueues the upload worker of each
 * image record waiting for it, the app graph's worker factory makes the worker from the app's own parts, the
 * image is uploaded over tus to the stand-in's document service, and its link answers its KYC question.
 */
@RunWith(RobolectricTestRunner::class)
class KycImageUploadWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(app)
    private val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app) }
    private val surveyStore = SurveyDataSourceLocalImpl(survey, SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined)
    private val storage = KycImageStorage_Factory(ImagesStorageModule_Companion_ImageInfoDaoFactory { app })
    private val repository by lazy {
        KycRepositoryImpl(
            KycDataSource(services.createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl()),
            surveyStore, PageOverviewMapToKycMapMapper(), DocumentTypeToKycMapper(), QuestionToKycQuestionMapper(),
        )
    }
    // The app's work manager, whose worker factory (the app graph's) makes the upload worker from the app's parts.
    private val workManagerHolder: SafeWorkManagerHolder = SafeWorkManagerHolder(
        app, (AppInitializerComponent.create(app) as AppInitializerComponentImpl).provideWorkManagerConfigurationProvider.get(),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the overview's uploader sends a stored selfie to the document service and its link answers its KYC question`() {
        val db = survey.database
        db.insert("page", null, ContentValues().apply { put("page_id", 3); put("pageTitle", "Selfie") })
        val questionId = db.insert("questions", null, ContentValues().apply {
            put("page_id", 3); put("type", "IMAGE"); put("text", "Selfie"); put("subtext", ""); put("answer_status", "REQUIRED")
        }).toInt()
        val image = File(app.filesDir, "selfie.jpg").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        val uri = Uri.fromFile(image).toString()
        // A record that could not be downsized before is uploaded as it is.
        storage.get().saveImage(ImageInfo(questionId, ImageStatus.PENDING, uri, KycQuestionTag.SELFIE, "kyc-selfie").apply {
            imageDownsizeError = true
        }).blockingAwait()

        // The app's own process (Android names it after the package; Robolectric leaves the name out), where WorkManager
        // runs the work itself.
        app.applicationInfo.processName = app.packageName
        KycImageUploader_Factory(
            ImagesManagerModule_ProvideImagesManagerFactory(storage), { workManagerHolder }, { repository },
            { object : NetworkErrorsDisplayer { override fun handleThrowable(throwable: Throwable) = throw throwable } },
            { SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl },
        ).get().start()

        val workManager = workManagerHolder.getOrInitializeWorkManager()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(caps).addCapability(it) }
        }
        // WorkManager runs the work on its own threads: up to 30 s on a busy machine.
        repeat(6) {
            idleMainLooperUntil {
                // The device is online and its network not blocked: the work's network constraint hears both from the
                // callbacks that it registers, as the platform calls them.
                shadowOf(connectivity).networkCallbacks.forEach {
                    it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                    it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
                }
                workManager.getWorkInfosForUniqueWork(KycImageUploader.WORK_NAME_KYC_IMAGE_UPLOAD).get().let { works ->
                    works.isNotEmpty() && works.all { it.state.isFinished }
                }
            }
        }
        val work = workManager.getWorkInfosForUniqueWork(KycImageUploader.WORK_NAME_KYC_IMAGE_UPLOAD).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        val userId = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).personId
        val stored = server.documents.documentsOf(userId)["kyc-selfie"]!!
        assertArrayEquals(image.readBytes(), stored.bytes.toByteArray())
        assertTrue(stored.checksumMatches)
        val record = storage.get().getImageInfo(questionId).blockingGet()
        assertEquals(ImageStatus.UPLOADED, record.status)
        val answer = db.rawQuery("SELECT answer FROM questions WHERE questions_id = ?", arrayOf("$questionId"))
            .use { it.moveToFirst(); it.getString(0) }
        assertEquals(record.serverUrl, answer)
        assertTrue(answer.startsWith("${server.url}files/"))
    }
}
