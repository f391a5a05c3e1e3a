package co.fentetia.atlas.home.cardslist.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.cards.guaranteedapproval.domain.RealShouldShowGuaranteedApprovalCardUseCase
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl
import co.fentetia.atlas.home.cardslist.domain.BuildRecoveriesOrLoanCardUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.BuildRecoveriesOrLpsCardUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.FetchHomeCardsUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.GetDueInformationBannerModelUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.GetLoanCardModelUseCase
import co.fentetia.atlas.home.cardslist.domain.GetLpsCardModelUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.GetProductCardModelUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.GetShouldShowSupportChatFabUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCase
import co.fentetia.atlas.home.cardslist.presentation.mapper.SupportChatFabUiStateMapperImpl
import co.fentetia.atlas.home.cardslist.presentation.model.BrazeBannerCardsModel
import co.fentetia.atlas.home.cardslist.presentation.model.ContactCustomerSupportCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.HomeCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.InviteCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkHandler
import co.fentetia.atlas.loans.core.mapper.LoanToLoanStatusMapperImpl
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl
import co.fentetia.atlas.referrals.data.InviteCardInfoDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralSegmentsDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralsApi
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl
import co.fentetia.atlas.topup.network.retrofit.RetrofitTopUpRemote
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.waiver.data.WaiverOffersRemoteDataSourceImpl
import co.fentetia.atlas.waiver.data.WaiverOffersRepoImpl
import co.fentetia.atlas.waiver.data.WaiverOffersApi
import co.fentetia.atlas.waiver.data.WaiverOffersInfoDataToDomainMapper
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource
import co.fentetia.recoveries.data.mappers.RecoveriesStatusMapper
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl
import co.fentetia.recoveries.experiments.ContactUsCardExperimentProviderImpl
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCase
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.work.SafeWorkManagerHolder
import androidx.work.Configuration
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.MutableLiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The home cards list: the cards that the home shows for the signed-in person, loaded from the
 * stand-in server once the promo-code send work is done.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardsListViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val storage = LpsStorageImpl(SecurePreferences(context))
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("home_cards_lps", Context.MODE_PRIVATE))
    private val syncProduct = SyncLpsProductUseCaseImpl(repo, storage, SyncLpsAccountAnalyticsImpl(), MapSyncLpsErrorTypeUseCaseImpl())
    private val ptpApi = services.create(PtpApi::class.java) as PtpApi
    private val tracked = mutableListOf<MainProductCardModel>()

    private val fetchHomeCards = FetchHomeCardsUseCaseImpl(
        GetDueInformationBannerModelUseCaseImpl(ShouldShowDismissalComponentUseCaseImpl(), LpsDismissalRepoImpl(storage, Dispatchers.Unconfined)),
        GetMainProductCardModelUseCaseImpl(
            GetProductCardModelUseCaseImpl(
                Dispatchers.IO,
                object : GetLoanCardModelUseCase { override fun execute() = emptyFlow<Nothing>() },
                GetLpsCardModelUseCaseImpl(Dispatchers.IO, lpsGetAccount(repo, settings, storage), LpsCreateAccountUseCaseImpl(storage, repo, syncProduct), settings),
                MapSyncLpsErrorTypeUseCaseImpl(),
                settings,
                syncProduct,
            ),
            GetRecoveriesStatusUseCaseImpl(
                RecoveriesNetworkDataSource(Dispatchers.IO, ptpApi, RecoveriesStatusMapper()),
                PaymentPlansFeatureFlagImpl(),
                GetPtpStatusUseCaseImpl(
                    PtpNetworkDataSource(Dispatchers.IO, ptpApi, PtpStatusMapper(), PtpScheduleMapper(AdjustmentMapper(StringProviderImpl(context))), PtpCreateMapper())
                ),
            ),
            BuildRecoveriesOrLoanCardUseCaseImpl(),
            BuildRecoveriesOrLpsCardUseCaseImpl(),
        ),
        GetInviteCardModelUseCaseImpl(
            true,
            ReferralsDataSource(
                services.createService(ReferralsApi::class.java), InviteCardInfoDataToDomainMapper(), ReferralSegmentsDataToDomainMapper(),
                ReferralInfoDataToDomainMapper(), settings,
            ),
        ),
        GetWaiverCardUiStateUseCaseImpl(
            WaiverOffersRepoImpl(
                WaiverOffersRemoteDataSourceImpl(services.create(WaiverOffersApi::class.java) as WaiverOffersApi),
                WaiverOffersInfoDataToDomainMapper(), Dispatchers.IO,
            )
        ),
        topUpCard(),
        ContactUsCardExperimentProviderImpl(),
        Dispatchers.IO,
        RealShouldShowGuaranteedApprovalCardUseCase(),
    )

    private fun topUpCard(): GetTopUpCardUiStateUseCaseImpl {
        val preferences = TopUpSecurePreferences(SecurePreferences(context), Gson())
        val limit = LimitAmountMapper()
        val used = UsedAmountMapper(limit, AllottedAmountMapper())
        return GetTopUpCardUiStateUseCaseImpl(
            DefaultTopUpCardRepo(
                RetrofitTopUpRemote(AppOkHttpDecorator(), settings as SecuritySettingsImpl, Dispatchers.IO, object : RequestIdProvider {}, object : DemoModeStatus {}),
                preferences, Dispatchers.IO, TopUpCardMapper(limit), limit,
                SelectPhoneInfoMapper(preferences, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)), limit, used),
                LatestTransactionMapper(MxFormat), AllTransactionsMapper(MxFormat), AllottedAmountMapper(), used,
            ),
            Dispatchers.IO,
        )
    }

    private val viewModel = HomeCardsListViewModel(
        SafeWorkManagerHolder(context, Configuration.Builder().build()),
        settings,
        fetchHomeCards,
        object : HomeDeeplinkHandler {
            override val eventFlow = emptyFlow<co.fentetia.atlas.home.deeplinkhandler.HomeDeepLinkEvent>()
            override fun startListeningForDeeplinks(
                coroutineScope: CoroutineScope, navigationJobs: ArrayList<Job>, progressLiveData: MutableLiveData<Boolean>,
                compositeDisposable: CompositeDisposable,
            ) = Unit
            override fun observeForPostDisbursalNavigation() = Unit
        },
        object : TriggerScreenViewedAnalyticsUseCase { override fun trackScreenViewed(model: MainProductCardModel) { tracked += model } },
        HasMainProductCardStateChangedUseCaseImpl(LoanToLoanStatusMapperImpl()),
        object : SupportChatMessageCountUseCase { override fun execute() = flowOf(0) },
        SupportChatFabUiStateMapperImpl(),
        GetShouldShowSupportChatFabUseCaseImpl(true),
        MainCardProgressStatusProviderImpl(),
    )

    @After
    fun stop() = server.close()

    private fun cards(): List<HomeCardModel> {
        idleMainLooperUntil { viewModel.dismissEvents.value != null }
        return viewModel.dismissEvents.value.orEmpty()
    }

    @Test
    fun `the cards wait for the promo-code work, then show the person's line of credit, the invite and the help cards`() {
        viewModel.onResume()
        assertEquals(null, viewModel.dismissEvents.value)

        viewModel.updateCardIfPromoSendWorkerFinished(emptyList())
        val cards = cards()

        val line = cards.first() as LpsCardModel
        assertEquals(ProductType.ONE_DRAW, line.data.productType)
        assertTrue(line.data.accountStatus is AccountStatus.Approved)
        assertTrue(cards.any { it is InviteCardModel })
        assertEquals(listOf(BrazeBannerCardsModel, ContactCustomerSupportCardModel), cards.takeLast(2))
        assertEquals(listOf<MainProductCardModel>(line), tracked)
    }

    @Test
    fun `with the server out of reach the main card fails to the error navigation, and the help cards still show`() {
        server.close()
        viewModel.onResume()
        viewModel.updateCardIfPromoSendWorkerFinished(null)
        val cards = cards()

        assertTrue(cards.toString(), cards.none { it is MainProductCardModel || it is InviteCardModel })
        assertEquals(listOf(BrazeBannerCardsModel, ContactCustomerSupportCardModel), cards.takeLast(2))
        val effect = runBlocking { withTimeout(5_000L) { viewModel.errorState.first() } }
        assertTrue(effect is BaseHomeCardsListViewModel.NavEvent.ErrorWithDelegate)
        assertEquals(emptyList<MainProductCardModel>(), tracked)
    }
}
