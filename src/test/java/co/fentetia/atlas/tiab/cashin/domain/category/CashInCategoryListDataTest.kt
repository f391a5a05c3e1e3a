package co.fentetia.atlas.tiab.cashin.domain.category

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl
import co.fentetia.atlas.tiab.cashin.data.UnifiedCashInApi
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsExceptionMapperImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsMapperImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilderImpl
import co.fentetia.atlas.tiab.cashin.domain.experiment.GetCashInCategoryOrSectionDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.section.GetCashInSectionDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCase
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** Paying a line: the cash-in category list reads where the line's balance can be paid from the server. */
@RunWith(RobolectricTestRunner::class)
class CashInCategoryListDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val lps = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("cash_in_list", Context.MODE_PRIVATE))
    private val actions = ActionMapperImpl()
    private val repo = CashInRepoImpl(
        CashInRemoteDataSourceImpl(
            CategoryOptionsDataMapper(actions, TypeToIconMapperImpl()),
            ChannelOptionsDomainMapperImpl(actions),
            PaymentInstructionsExceptionMapperImpl(),
            PaymentInstructionsMapperImpl(),
            PaymentInstructionsRequestBuilderImpl(ChannelDataExtractorImpl()),
            Dispatchers.IO,
            SectionOptionsDomainMapperImpl(actions, SectionItemDomainMapperImpl(actions, TypeToIconMapperImpl()), DefaultSelectionDomainMapperImpl()),
            services.createService(UnifiedCashInApi::class.java, loggingInterceptor = SectionItemDtoDeserializerModule().provideConverterFactory()),
        )
    )

    private fun listData(accountId: Long) = GetCashInCategoryListDataUseCaseImpl(
        CashInCategoryListScreenParameters(
            ProductType.ONE_DRAW.productName, mxn(3000_00), accountId, CashInV3FeatureFlag.ENABLED, mxn(3000_00), mxn(3000_00),
            shouldFetchCashInPaymentDetails = false,
        ),
        GetOutstandingBalanceUseCaseImpl(),
        object : GetCashbackRedemptionStatusUseCase {
            override suspend fun execute(cashbackAvailableInPaisa: Long) = CashbackRedemptionStatus.NotEligible
        },
        GetCashInCategoryOrSectionDataUseCaseImpl(GetCashInSectionDataUseCaseImpl(repo), GetCashInCategoryDataUseCaseImpl(repo), CashInV3FeatureFlag.ENABLED),
        lpsGetAccount(lps, settings, LpsStorageImpl(SecurePreferences(context))),
        settings,
        object : ShowPayAnotherAmountUseCase {
            override suspend fun execute() = "true"
        },
        GetPaymentInstructionsUseCaseImpl(repo),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `a line owing more than a store takes lists the stores as unavailable and the transfer as available`() = runBlocking {
        // Without a line the server has nothing to pay, and the list fails.
        assertTrue(listData(0)(null) is RequestResult.Error)

        val accountId = (lps.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        lps.acceptMultidrawLine(accountId)
        lps.draw(PerformDrawData(accountId, 300000.0, "MXn", "2027-01-15", consentFlowType = DrawConsentFlowType.TALA))
        lps.consentDraw(accountId)
        server.lps.paidOut(accountId)

        val data = (listData(accountId)(null) as RequestResult.Success).data
        val categories = data.sectionOptions.sections.flatMap { it.itemList }.filterIsInstance<Category>()
        assertEquals(listOf("Stores" to false, "Bank transfer" to true, "QR code" to true), categories.map { it.categoryName to it.isEnabled })
        assertEquals(mxn(3000_00), data.cashInPaymentDetails.amountToPay)
        assertTrue(data.showPayAnotherAmount)
    }

    private fun mxn(minor: Long) = Money.fromMinorUnit(minor, CURRENCY_MX)
}
