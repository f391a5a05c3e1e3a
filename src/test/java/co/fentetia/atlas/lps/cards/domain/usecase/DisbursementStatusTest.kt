package co.fentetia.atlas.lps.cards.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase.DisbursementStatus
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.tiab.cashout.dagger.module.UnifiedCashOutApiModule
import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.domain.models.MxFormat
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok
import standin.server.onlineServices
import standin.server.signedUpServices

/**
 * A draw being disbursed, read as the home's deep links and the line's card read it: the draw's cash-out intent
 * from the unified cash-out API (through the cash-out repo as the app's graph builds it), whose rails status
 * decides the next step. The stand-in answers the intent of the draws that the test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class DisbursementStatusTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start().also { it.signedUpServices(context) }
    private val intents = mutableMapOf<Long, Pair<String, String?>>()
    private val asked = mutableListOf<String>()

    init {
        server.route("GET", "rails-abstraction/intent/disbursement/{}/{}") { call ->
            if (server.loans.user(call) == null) return@route fail(401, null, 401, "no valid session")
            val drawId = call.params[1].toLong()
            val (status, url) = intents[drawId] ?: return@route fail(404, 404, null, "no such intent")
            asked += "${call.params[0]}/$drawId"
            ok(json(
                "id" to 900 + drawId, "drawId" to drawId, "product" to call.params[0],
                "currency" to json("amount" to 150000, "isoCode" to CURRENCY_MX.isoCode),
                "handlerWorkflowDetails" to json(
                    "country" to "MX", "status" to status, "drawId" to drawId,
                    "details" to json("cashOutChannelInfo" to com.google.gson.JsonArray(), "config" to json("mandateRegistrationUrl" to url)),
                ),
            ))
        }
    }

    @After
    fun stop() = server.close()

    private val useCase by lazy {
        server.onlineServices(context)
        val api = UnifiedCashOutApiModule.provideUnifiedCashOutApi(
            context, ServicesGeneratorConfig(server.url), SectionItemDtoDeserializerModule().provideConverterFactory(),
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get(),
        )
        val formatter = PhoneNumberFormatterImpl(context, MxFormat)
        IdentifyDisbursementStatusUseCaseImpl_Factory.create(
            GetDisbursementDataUseCaseImpl_Factory.create(
                CashOutRepoImpl_Factory.create(
                    CashOutRemoteDataSourceImpl_Factory(
                        Provider { api },
                        ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen()),
                        EmptyResponseMapper_Factory.create(),
                        InitiateDisbursementRequestBuilderImpl_Factory.create(DisbursementInfoMapperImpl_Factory.widen()),
                        Provider { SecuritySettingsLegacy.getInstance(context) },
                        SectionOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(),
                            SectionItemDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(), TypeToIconMapperImpl_Factory.create().widen()).widen(),
                            DefaultSelectionDomainMapperImpl_Factory.create().widen()),
                        UserProfileMapper_Factory.create(Provider { formatter }),
                        ValidateUserInputRequestMapperImpl_Factory.create(),
                    ),
                ),
            ),
        ).get()
    }

    private fun status(drawId: Long): Result<DisbursementStatus> {
        val amount = Money.fromMinorUnit(150000, CURRENCY_MX)
        val disbursement = AccountStatus.Disbursement(amount, amount, amount, drawId, amount, productType = ProductType.ONE_DRAW)
        val account = LpsAccount(
            accountId = 5001, productType = ProductType.ONE_DRAW, userId = 1, interestRate = 0.1, interestTaxRate = 0.16,
            processingFeeTaxRate = 0.0, accountStatus = disbursement, creditLimit = amount, availableAmount = amount,
            principalBalance = amount, minimumDrawAmount = amount, payoffAmount = amount, maxPayoffAmount = amount,
            interestBalance = amount, taxBalance = amount, feeBalance = amount, lastInterestAccrualDate = null,
        )
        return runBlocking { useCase.execute(account, disbursement) }
    }

    @Test
    fun `the draw's rails status decides the step - the mandate to set up, its processing, or the money on its way`() {
        intents[71] = "MANDATE_PENDING" to "https://mandates.example/71"
        intents[72] = "MANDATE_PROCESSING" to null
        intents[73] = "CASH_OUT_CHANNEL_SELECTION_COMPLETED" to null

        assertEquals(DisbursementStatus.MandateSetupRequired("https://mandates.example/71"), status(71).getOrThrow())
        assertEquals(DisbursementStatus.MandateSetupProcessing, status(72).getOrThrow())
        assertEquals(DisbursementStatus.InProgress, status(73).getOrThrow())
        assertEquals(listOf("onedraw/71", "onedraw/72", "onedraw/73"), asked)
    }

    private fun <T> Provider<out T>.widen(): Provider<T> = Provider { get() }

    @Test
    fun `a mandate with no link, a selfie check in a market without selfies and an unknown draw fail the status`() {
        intents[81] = "MANDATE_PENDING" to null
        intents[82] = "MFA_PENDING" to null

        assertTrue(status(81).exceptionOrNull()!!.message!!.contains("Mandate setup url not provided"))
        assertTrue(status(82).exceptionOrNull() is IllegalStateException)
        assertTrue(status(83).isFailure)
    }
}
