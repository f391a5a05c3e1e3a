package co.fentetia.atlas.lps.cards.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCase.Result
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.data.ConsentMetadataToDomainMapperImpl
import co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapperImpl
import co.fentetia.useragreement.data.SignRequestDataToDomainMapperImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapperImpl
import co.fentetia.useragreement.domain.usecase.GetSignRequestProductItemIdUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCaseImpl
import co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper
import co.fentetia.useragreement.mapper.UserAgreementMapper
import co.fentetia.useragreement.service.UserAgreementRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer
import standin.server.signedUpServices

/** Borrowing from a one-draw line: the line's consents on the user agreement service decide the draw's next step. */
@RunWith(RobolectricTestRunner::class)
class DetermineDrawConsentNextStepUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
    private val userId = settings.personId
    private val signRequests = context.getSharedPreferences("sign_requests", Context.MODE_PRIVATE)

    private val repo = UserAgreementRepoImpl(
        services.create(UserAgreementRetrofit::class.java) as UserAgreementRetrofit, Dispatchers.Unconfined, settings,
        UserAgreementMapper(), UserAgreementFromRecordsMapper(), ConsentsResponseToUserConsentsMapperImpl(),
        UpdateUserConsentResponseToDomainMapperImpl(), SignRequestDataToDomainMapperImpl(), ConsentMetadataToDomainMapperImpl(),
        SignRequestLocalDataSourceImpl(signRequests),
    )

    private fun nextStep(config: LpsCardsDomainConfig) = DetermineDrawConsentNextStepUseCaseImpl(
        config,
        ValidateDrawConsentRequirementsUseCaseImpl(GetUserConsentsUseCaseImpl(repo), object : GetCurrentSelfieStatusUseCase {}),
        HasSignRequestForProductItemIdUseCaseImpl(GetSignRequestProductItemIdUseCaseImpl(repo)),
    )

    /** The user's one-draw line on the server, which asks for its borrowing terms and selfie consents. */
    private val lineId = runBlocking {
        (lpsRepo(Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
            .create(LpsCoreNetworkApi::class.java), signRequests).createAccountV2(userId, ProductType.ONE_DRAW) as RequestResult.Success).data
    }

    private val account = Money.fromMajorUnit(0.0, CURRENCY_MX).let { zero ->
        LpsAccount(
            accountId = lineId, productType = ProductType.ONE_DRAW, userId = userId, interestRate = 0.0,
            interestTaxRate = 0.0, processingFeeTaxRate = 0.0, accountStatus = AccountStatus.Unknown,
            creditLimit = zero, availableAmount = zero, principalBalance = zero, minimumDrawAmount = zero,
            payoffAmount = zero, maxPayoffAmount = zero, interestBalance = zero, taxBalance = zero,
            feeBalance = zero, lastInterestAccrualDate = null,
        )
    }

    @After
    fun stop() = server.close()

    @Test
    fun `the line's borrowing terms are reviewed until submitted, then a submitted selfie is in review`() = runBlocking {
        val product = ProductType.ONE_DRAW.productName
        val useCase = nextStep(LpsCardsDomainConfig.drawConsentConfig)

        assertEquals(Result.ReviewLineSummary, useCase.determineOneDrawNextStep(account))

        assertTrue(repo.updateUserConsent(product, lineId, "borrowing_terms", true) is RequestResult.Success)
        assertTrue(repo.updateUserConsent(product, lineId, "selfie", true) is RequestResult.Success)
        assertTrue((repo.getUserConsents(lineId, product) as RequestResult.Success).data.areAllConsentsSubmitted)
        assertEquals(Result.SelfieVerificationInReview, useCase.determineOneDrawNextStep(account))
    }

    @Test
    fun `a line whose consents can't be read, not the user's or another person's, is an error`() = runBlocking {
        val useCase = nextStep(LpsCardsDomainConfig.drawConsentConfig)
        assertTrue(useCase.determineOneDrawNextStep(account.copy(accountId = lineId + 1)) is Result.Error)

        // Another person's consents are refused.
        settings.preferences.edit().putLong("personID", userId + 1).commit()
        assertTrue(useCase.determineOneDrawNextStep(account) is Result.Error)
    }

    @Test
    fun `without consent validation, a started signature request keeps the line in document signing`() = runBlocking {
        val useCase = nextStep(LpsCardsDomainConfig.notImplementedConfig)
        assertEquals(Result.ReviewLineSummary, useCase.determineOneDrawNextStep(account))

        signRequests.edit().putLong("co.fentetia.useragreement.sign_request.product_item_id", lineId).commit()
        assertEquals(Result.DocSigningInProgress, useCase.determineOneDrawNextStep(account))
        assertEquals(Result.ReviewLineSummary, useCase.determineOneDrawNextStep(account.copy(accountId = lineId + 1)))
    }
}
