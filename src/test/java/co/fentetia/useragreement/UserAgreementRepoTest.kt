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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer
import standin.server.signedUpServices

/** A credit line's consents before a draw, as the app lists and submits them, and the borrowing terms' document. */
@RunWith(RobolectricTestRunner::class)
class UserAgreementRepoTest {

    @Test
    fun `a line's consents stay pending until each is submitted, and its borrowing terms are the line's`() = runBlocking {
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
            val consents = GetUserConsentsUseCaseImpl(repo)
            fun pending() = runBlocking { (consents.execute(lineId, "onedraw", onlySignRequired = true) as RequestResult.Success).data }

            val first = pending()
            assertEquals(listOf(UserConsentRecordType.BORROWING_TERMS, UserConsentRecordType.SELFIE), first.consents.map { it.recordType })
            val terms = (repo.getUserAgreementWithRecords("borrowing_terms", first.consents[0].recordId!!) as RequestResult.Success).data
            assertTrue(terms.htmlContent, terms.htmlContent.contains("Credit line $lineId: up to 5000.00 MXN"))

            assertTrue(repo.updateUserConsent("onedraw", lineId, "borrowing_terms", true) is RequestResult.Success)
            assertEquals(listOf(UserConsentRecordType.SELFIE), pending().consents.map { it.recordType })
            assertTrue(repo.updateUserConsent("onedraw", lineId, "selfie", true) is RequestResult.Success)
            assertEquals(true, pending().areAllConsentsSubmitted)
            // A line that is not the user's has no consents to give.
            assertTrue(consents.execute(lineId + 1, "onedraw", onlySignRequired = false) is RequestResult.Error)
        }
    }
}
