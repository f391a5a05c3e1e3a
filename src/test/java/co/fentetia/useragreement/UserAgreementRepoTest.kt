package co.fentetia.useragreement

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import co.fentetia.useragreement.di.UserAgreementApiModule
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer
import standin.server.signedUpServices

/** The document of a credit line's borrowing terms, as the app finds it among the line's consents. */
@RunWith(RobolectricTestRunner::class)
class UserAgreementRepoTest {

    @Test
    fun `the borrowing terms that a line asks consent to are a document of the line's own limit`() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        StandInServer().start().use { server ->
            val generator = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val prefs = context.getSharedPreferences("agreements_test", Context.MODE_PRIVATE)
            val lines = lpsRepo(Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                .create(LpsCoreNetworkApi::class.java), prefs)
            val lineId = (lines.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            val repo = UserAgreementRepoImpl_Factory(
                { UserAgreementApiModule.provideUserAgreementApi(generator) },
                { settings },
                { SignRequestLocalDataSourceImpl(prefs) },
            ).get()
            val consents = (GetUserConsentsUseCaseImpl(repo).execute(lineId, "onedraw", onlySignRequired = true) as RequestResult.Success).data
            val terms = consents.consents.single { it.recordType == UserConsentRecordType.BORROWING_TERMS }
            val document = (repo.getUserAgreementWithRecords(terms.rawRecordType, terms.recordId!!) as RequestResult.Success).data
            assertTrue(document.htmlContent, document.htmlContent.contains("Credit line $lineId: up to 5000.00 MXN"))
            // The record of another line is no agreement of the user's.
            assertTrue(repo.getUserAgreementWithRecords(terms.rawRecordType, "${lineId + 1}-borrowing_terms") is RequestResult.Error)
        }
    }
}
