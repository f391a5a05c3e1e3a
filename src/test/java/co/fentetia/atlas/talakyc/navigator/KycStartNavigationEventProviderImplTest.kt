package co.fentetia.atlas.talakyc.navigator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.survey.kyc.data.KycDataSource
import co.fentetia.atlas.survey.kyc.data.PageOverviewMapToKycMapMapper
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigatorNoKyc
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.kyc.domain.KycState
import io.reactivex.observers.TestObserver
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Starting KYC from the user's documents on the stand-in server: the first document decides the flow; the partner's
 * SDK flow opens its overview with a fresh partner session, any other flow is refused.
 */
@RunWith(RobolectricTestRunner::class)
class KycStartNavigationEventProviderImplTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()
    private val dataSource = KycDataSource(
        server.signedUpServices(app).createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl(),
    )
    private val provider = KycStartNavigationEventProviderImpl(
        KycNavigatorNoKyc(),
        KycInteractor(PageToIdentityProofStatusMapper(AndroidResourceManagerImpl(app)), KycRepoImpl(dataSource, SurveyDataSourceLocalImpl(run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app) }, SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined), PageOverviewMapToKycMapMapper())),
    )

    @After
    fun stop() = server.close()

    private fun TestObserver<KycNavigationEvent>.awaited() = apply { idleMainLooperUntil { valueCount() + errorCount() > 0 } }

    @Test
    fun `the partner's SDK document opens its overview with a partner session, any other flow is refused`() {
        val document = (dataSource.getKycData().blockingFirst() as KycPendingUserInput).kyc.single()

        val event = provider.getKycEvent(listOf(document), KycState.Start, isRepeatLoan = true).test().awaited()
            .values().single() as KycNavigationEvent.LaunchThirdPartyKycOverview
        assertEquals(KycBorrowerCategory.RB, event.kycBorrowerCategory)
        assertEquals(document.verificationAuthorityData!!.sdkUrl, (event.data as IncodeInfoModel).externalPartnerUrl)

        provider.getKycEvent(listOf(document.copy(verificationAuthority = "MANUAL"), document), KycState.Start, isRepeatLoan = false)
            .test().awaited().assertError { it is IllegalStateException && it.message == "KYC Flow not supported" }
    }
}
