package co.fentetia.atlas.survey.kyc.data

import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.kyc.core.models.KycSuccess
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.kyc.domain.IncodeInfoModel
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The user's KYC through the repository that the upload and status workers read: the status and the
 * partner's session from the stand-in server, the ID document types from the survey stored on the device.
 */
@RunWith(RobolectricTestRunner::class)
class KycRepositoryImplTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val db = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app) }
    private val repository: KycRepository = KycRepositoryImpl(
        KycDataSource(
            server.signedUpServices(app).createService(KycApi::class.java),
            KycServiceResponseDataToKycModelMapper(),
            IncodeInfoMapperImpl(),
        ),
        SurveyDataSourceLocalImpl(db, SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined),
        PageOverviewMapToKycMapMapper(),
        DocumentTypeToKycMapper(),
        QuestionToKycQuestionMapper(),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the partner's session from the document's metadata link verifies the user once the partner reports it`() {
        val pending = repository.getKycData().blockingFirst() as KycPendingUserInput
        val document = pending.kyc.single()
        assertEquals(KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT, document.verificationStatus)
        val authority = document.verificationAuthorityData!!

        val session = repository.getExternalPartnerInfo(authority.sdkUrl, authority.metadataUrl).blockingFirst() as IncodeInfoModel
        assertEquals(authority.sdkUrl, session.externalPartnerUrl)
        // The partner reports the finished verification with the session's token, as the server expects.
        OkHttpClient().newCall(
            Request.Builder().url(session.completionUrl)
                .post("""{"token":"${session.token}"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()

        assertTrue(repository.getKycData().blockingFirst() is KycSuccess)
    }

    @Test
    fun `an ID document's format comes from the UI formats stored for its question's page type`() {
        db.database.insert("page", null, ContentValues().apply { put("page_id", 7); put("pageType", "ID_DOC_UPLOAD") })
        val questionId = db.database.insert("questions", null, ContentValues().apply { put("page_id", 7); put("type", "IMAGE") })
        db.database.insert("ui_format", null, ContentValues().apply {
            put("page_type_ui_formats", """[{"pageType":"SELFIE_UPLOAD","documentTypes":[{"value":"INE","label":"Selfie","preferred":false}]},
                {"pageType":"ID_DOC_UPLOAD","documentTypes":[{"value":"PASSPORT","label":"Pasaporte","preferred":false},
                {"value":"INE","label":"INE / IFE","preferred":true,"documentNumberRegex":"^[0-9]{13}$"}]}]""")
        })

        val ine = repository.getDocTypeUiFormat(questionId.toInt(), "INE").blockingGet()
        assertEquals("INE / IFE", ine.label)
        assertTrue(ine.preferred)
        assertEquals(null, repository.getDocTypeUiFormat(questionId.toInt(), "LICENSE").blockingGet())
    }
}
