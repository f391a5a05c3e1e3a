package co.fentetia.atlas.lps.cards.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCase.Result
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.useragreement.domain.usecase.GetSignRequestProductItemIdUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** Borrowing from a one-draw line: the line's consents on the user agreement service decide the draw's next step. */
@RunWith(RobolectricTestRunner::class)
class DetermineDrawConsentNextStepUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
    private val userId = settings.personId
    private val signRequests = context.getSharedPreferences("sign_requests", Context.MODE_PRIVATE)

    private val repo = userAgreementRepo(context, services)

    private fun nextStep(config: LpsCardsDomainConfig) = DetermineDrawConsentNextStepUseCaseImpl(
        config,
        ValidateDrawConsentRequirementsUseCaseImpl(GetUserConsentsUseCaseImpl(repo), NoOpGetCurrentSelfieStatusUseCaseImpl()),
        HasSignRequestForProductItemIdUseCaseImpl(GetSignRequestProductItemIdUseCaseImpl(repo)),
    )

    private val account = Money.fromMajorUnit(0.0, CURRENCY_MX).let { zero ->
        LpsAccount(
            accountId = 314L, productType = ProductType.ONE_DRAW, userId = userId, interestRate = 0.0,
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
        server.userAgreements.requireConsents(userId, product, 314L, "borrowing_terms", "selfie")
        val useCase = nextStep(LpsCardsDomainConfig.drawConsentConfig)

        assertEquals(Result.ReviewLineSummary, useCase.determineOneDrawNextStep(account))

        assertTrue(repo.updateUserConsent(product, 314L, "borrowing_terms", true) is RequestResult.Success)
        assertTrue(repo.updateUserConsent(product, 314L, "selfie", true) is RequestResult.Success)
        assertTrue(server.userAgreements.submitted(userId, product, 314L, "borrowing_terms"))
        assertEquals(Result.SelfieVerificationInReview, useCase.determineOneDrawNextStep(account))
    }

    @Test
    fun `a line without its borrowing terms consent, or whose consents can't be read, is an error`() = runBlocking {
        val useCase = nextStep(LpsCardsDomainConfig.drawConsentConfig)
        assertTrue(useCase.determineOneDrawNextStep(account) is Result.Error)

        // Another person's consents are refused.
        settings.preferences.edit().putLong("personID", userId + 1).commit()
        server.userAgreements.requireConsents(userId + 1, ProductType.ONE_DRAW.productName, 314L, "borrowing_terms")
        assertTrue(useCase.determineOneDrawNextStep(account) is Result.Error)
    }

    @Test
    fun `without consent validation, a started signature request keeps the line in document signing`() = runBlocking {
        val useCase = nextStep(LpsCardsDomainConfig.notImplementedConfig)
        assertEquals(Result.ReviewLineSummary, useCase.determineOneDrawNextStep(account))

        signRequests.edit().putLong("co.fentetia.useragreement.sign_request.product_item_id", 314L).commit()
        assertEquals(Result.DocSigningInProgress, useCase.determineOneDrawNextStep(account))
        assertEquals(Result.ReviewLineSummary, useCase.determineOneDrawNextStep(account.copy(accountId = 315L)))
    }
}
