package co.fentetia.cashout.loansending

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.cashout.loansending.LoanSendingNavigatorImpl
import co.fentetia.atlas.cashout.loansending.StubWhatsAppSubscriptionDataSource
import co.fentetia.atlas.cashout.loansending.data.DisbursementStatusRepoImpl
import co.fentetia.atlas.cashout.loansending.presentation.LoanSendingClickListenerFactoryImpl
import co.fentetia.atlas.cashout.loansending.presentation.mappers.CashoutChannelUiStateMapperImpl
import co.fentetia.atlas.cashout.presentation.config.CashOutChannelsUiConfig
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.atlas.loans.repayment.howtorepay.HowToRepayNavigatorImpl
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsApi
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutProcessingStatus
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics
import co.fentetia.cashout.loansending.domain.CycTutorialRepo
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment_Factory
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.model.LoanSendingModel
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigatorImpl
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone
import mx.com.tala.R
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.onlineServices
import standin.server.signedUpServices

/**
 * The loan-sending screen as its host builds it (fragment, presenter factory, mapper, navigators), on a
 * disbursement status, with the user's referral info from the stand-in server: the channel's branches (the
 * bank payout from the app graph: LoanSendingFromAppGraphTest).
 */
@RunWith(RobolectricTestRunner::class)
class LoanSendingScreenTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Common_RebrandTheme_LoanSending) }.setup().get()
    private val server = StandInServer().start().also { it.signedUpServices(activity) }
    private val opened = mutableListOf<String>()

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun open(status: CashoutDisbursementStatus, model: LoanSendingModel): LoanSendingFragment {
        val module = AppInitializerModule(activity.application)
        val referrals = ReferralsDataSource_Factory(
            { server.onlineServices(activity).createService(ReferralsApi::class.java) },
            ReferralInfoDataToDomainMapper_Factory(),
            SecuritySettingsImpl_Factory(AppInitializerModule_ProvideSharedPreferencesFactory(module)),
        ).get()
        val errors = object : ErrorNavigator {
            override fun showError(throwable: Throwable?) { opened += "error" }
            override fun showNetworkError(retry: () -> Unit) { opened += "network error" }
            override fun logout() { opened += "logout" }
        }
        val presenters = LoanSendingPresenter_Factory(
            { model }, { LoanSendingAnalytics() },
            { LoanSendingNavigatorImpl(HowToRepayNavigatorImpl(activity), object : HelpCenterNavigator {}) },
            { CashoutDateTimeFormatter(activity, TimeZone.getTimeZone("UTC"), DateTimeZone.UTC) },
            { DisbursementStatusRepoImpl(status) }, { StubWhatsAppSubscriptionDataSource() },
            { DataSourceErrorHandler { errors } },
            { object : HomeNavigator { override fun openHome() { opened += "home" } } },
            { ReferralsInteractor(referrals) }, { object : CycTutorialRepo {} }, { BillPayTutorialHooks.ignore() },
            { ReferralCampaignVisibilityTrackerImpl(SecurePreferences(activity.also { Salt.salt = "device-id-1" })) },
            { ReferralCampaignNavigatorImpl(activity) },
        )
        val fragment = LoanSendingFragment_Factory.newInstance(
            LoanSendingPresenter_Factory_Impl(presenters),
            object : WithFinish { override fun finish() { opened += "finished" } },
            activity.onBackPressedDispatcher,
            CashoutChannelUiStateMapperImpl(CashOutChannelsUiConfig.defaultChannelConfig),
            LoanSendingClickListenerFactoryImpl(),
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun status(channel: CashoutChannelId, processing: CashoutProcessingStatus) = CashoutDisbursementStatus(
        cashoutChannelId = channel, cashoutName = "Banorte", processingStatus = processing,
        serverLocalTime = 1_700_000_000_000, processingTime = 1_700_000_000_000 + 2 * 3_600_000, depositReference = "REF-77",
    )

    @Test
    fun `a card disbursement offers bill pay, and a delayed one shows the delayed details`() {
        val binding = open(status(CashoutChannelId.TALA_CARD, CashoutProcessingStatus.DELAYED), LoanSendingModel()).binding!!
        assertEquals(View.VISIBLE, binding.ctaButton.visibility)
        assertEquals(activity.getString(R.string.loan_pay_bills), binding.ctaButton.text.toString())
        assertEquals(View.GONE, binding.secondaryButton.visibility)
        val item = binding.receivingTimeItem.binding
        assertEquals(View.VISIBLE, item.icon.visibility)
        assertEquals(activity.getString(R.string.loan_progress_delayed_time_bank_mx), item.titleText.text.toString())
    }
}
