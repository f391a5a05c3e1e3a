package co.fentetia.atlas.dagger

import android.content.Context
import api.BankTransferApi
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.banktransfer.details.presentation.navigation.EnterDetailsNavigator
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.banktransfer.data.network.BankTransferDataSource
import co.fentetia.wallet.banktransfer.presentation.analytics.BankTransferAnalytics
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferBankSelectActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferBankSelectViewModelImpl
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferDetailsReviewActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferDetailsReviewViewModelImpl
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountViewModelImpl
import co.fentetia.wallet.banktransfer.presentation.mvp.FailBankTransferActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferOptionsActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferOptionsViewModelImpl
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferToSomeoneActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferToSomeoneViewModelImpl
import navigation.EnterTransferAmountKeNavigator
import navigation.TransferAmountEnterOtpNavigator
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterTransferAmountKeActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterTransferAmountKeViewModelImpl
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpViewModelImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.utilities.TimeFormatter
import navigation.MpesaTransferToSomeoneNavigator
import co.fentetia.wallet.banktransfer.presentation.mvvm.TransferOptionScreen
import co.fentetia.wallet.banktransfer.presentation.mvvm.TransferOptionsViewModelImpl
import co.fentetia.wallet.banktransfer.domain.BillerUseCasesImpl
import co.fentetia.wallet.presentation.banktransfer.navigation.BankTransferNavigator as TransferOptionsBankTransferNavigator
import co.fentetia.walletshared.billers.data.source.DefaultBillersProvider
import co.fentetia.billpay.data.network.BillPayDataSource
import co.fentetia.billpay.di.dagger.module.BillPayApiModule
import co.fentetia.billpay.ui.navigation.BillPayNavigator
import mappers.BillerDetailsResponseMapper
import mappers.ResponseMapper
import mappers.SubmitBillDetailsRequestMapper
import mappers.SubmitBillDetailsResponseMapper
import co.fentetia.wallet.banktransfer.presentation.mvp.SuccessBankTransferActivity
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferAmountValidator
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfigMx
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfigPh
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.features.banktransfer.presentation.navigation.BankSelectionNavigator
import co.fentetia.features.banktransfer.presentation.navigation.BankTransferNavigator
import co.fentetia.features.banktransfer.presentation.navigation.FailNavigator
import co.fentetia.features.banktransfer.presentation.navigation.SuccessNavigator
import co.fentetia.billpay.ui.navigation.OtpNavigator
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.mvp.EnterOtpActivity
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.Money
import androidx.fragment.app.FragmentActivity
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.common.data.network.mappers.InternalFailureResponseMapper
import co.fentetia.wallet.common.data.network.mappers.OtpErrorResponseMapper
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletmodule.di.component.WalletComponent
import layout.LayoutUtils2
import mappers.BankListMapper
import mappers.BankTransferRequestMapper
import mappers.BankTransferTransitionMapper
import ns.e_2
import retrofit2.Retrofit

/**
 * The bank transfer screens' component (the first commit lacks its generated code; written as Dagger would build it from
 * the classes' @Inject constructors): the amount's, the bank selection's and the review's view models over the bank
 * transfer's data source, in the app's market's transfer config, with the session tracking and the wallet's styles that
 * the failed transfer screen gets, and the amount field's currency ([WalletComponent]). The review's navigators open the
 * amount, the bank selection, the OTP entry, the sent and the failed transfer screens; the amount's continue opens the
 * bank selection; the details' screen stays out of the build, so its navigator is a placeholder that logs. The
 * transfer options list bill pay's billers (over bill pay's data source) and the banks' entry, which opens the amount;
 * a biller opens its bill form (BillPayNavigator). The M-Pesa transfer options open the send-to-someone screen; both go
 * on to the Kenyan amount entry, whose confirmed amount opens the transfer's OTP step: it sends the transfer, verifies
 * the code that the server asks for (over the OTP verification service) and sends the transfer again with it.
 */
internal class BankTransferInjectorImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: FragmentActivity,
) : BankTransferInjector {

    private val logoutPerformer by lazy { LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer }

    private fun features() = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
    )

    private fun commonFailureRxObserver() = CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer))

    private val config = if (appComponent.country == Country.PH) BankTransferConfigPh else BankTransferConfigMx

    init {
        val currency = appComponent.currencyProvider.get()
        WalletComponent.component = WalletComponent { it.currency = currency }
    }

    private val bankSelectionNavigator = object : BankSelectionNavigator {
        override fun navigateToBankSelection(requestCode: Int, transferAmount: Money, balance: Money) =
            activity.startActivityForResult(BankTransferBankSelectActivity.createIntent(activity, transferAmount, balance), requestCode)
    }

    private fun notInBuild(screen: String) = Logger.warn(this, "The bank transfer's $screen screen is not in the build")

    /** Placeholder: the transfer details screen stays out of the build (README, left-out.txt). */
    private val enterDetailsNavigator = object : EnterDetailsNavigator {
        override fun navigateToEnterDetails(transferAmount: Money, balance: Money, bank: Bank?, bankTransferDetails: BankTransferDetails?, requestCode: Int) =
            notInBuild("details")
    }

    private val enterTransferAmountKeNavigator = EnterTransferAmountKeNavigator { phoneNumber, walletId, balance, type ->
        activity.startActivity(EnterTransferAmountKeActivity.createIntent(activity, phoneNumber, walletId, balance, null, null, type))
    }

    override fun inject(activity: EnterTransferAmountKeActivity) {
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.currency = appComponent.currencyProvider.get()
        activity.viewModelFactory = viewModelFactoryOf(
            EnterTransferAmountKeViewModelImpl(TransferAmountEnterOtpNavigator { accountId, walletId, amount, balance, bank, details, type ->
                activity.startActivity(TransferAmountEnterOtpActivity.newIntent(activity, accountId, walletId, amount, balance, bank, details, type))
            })
        )
    }

    override fun inject(activity: TransferAmountEnterOtpActivity) {
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.currency = appComponent.currencyProvider.get()
        activity.timeFormatter = TimeFormatter()
        activity.viewModelFactory = viewModelFactoryOf(
            TransferAmountEnterOtpViewModelImpl(
                commonFailureRxObserver(), bankTransferRepository(activity, appComponent), appComponent.helpCenterNavigator(activity),
                HomeNavigatorImpl(activity), otpVerificationRepository(appComponent, activity),
            )
        )
    }

    override fun inject(activity: MpesaTransferOptionsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.viewModelFactory = viewModelFactoryOf(
            MpesaTransferOptionsViewModelImpl(
                enterTransferAmountKeNavigator,
                MpesaTransferToSomeoneNavigator { standardizedAccountId, walletId, balance, type ->
                    activity.startActivity(MpesaTransferToSomeoneActivity.createIntent(activity, standardizedAccountId, walletId, balance, type))
                },
            )
        )
    }

    override fun inject(activity: MpesaTransferToSomeoneActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.viewModelFactory = viewModelFactoryOf(MpesaTransferToSomeoneViewModelImpl(enterTransferAmountKeNavigator))
    }

    override fun inject(activity: BankTransferBankSelectActivity) {
        activity.features = features()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.factory = viewModelFactoryOf(
            BankTransferBankSelectViewModelImpl(
                enterDetailsNavigator, commonFailureRxObserver(), bankTransferRepository(activity, appComponent), BankTransferAnalytics(),
            )
        )
    }

    override fun inject(activity: BankTransferDetailsReviewActivity) {
        activity.features = features()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.factory = viewModelFactoryOf(
            BankTransferDetailsReviewViewModelImpl(
                config,
                object : BankTransferNavigator {
                    override fun navigateToAmount(balance: Money, transferAmount: Money, requestCode: Int) =
                        activity.startActivityForResult(EnterBankTransferAmountActivity.createIntent(activity, balance, transferAmount), requestCode)
                },
                bankSelectionNavigator,
                enterDetailsNavigator,
                object : SuccessNavigator {
                    override fun navigateToSuccess(bankTransferInfo: BankTransferInfo, paymentId: String?, transferDate: String?, requestCode: Int) =
                        activity.startActivityForResult(SuccessBankTransferActivity.newIntent(activity, bankTransferInfo, paymentId, transferDate), requestCode)
                },
                object : FailNavigator {
                    override fun navigateToFailure(requestCode: Int) =
                        activity.startActivityForResult(FailBankTransferActivity.newIntent(activity), requestCode)
                },
                commonFailureRxObserver(),
                bankTransferRepository(activity, appComponent),
                object : OtpNavigator {
                    override fun navigate(otpInfo: OtpInfo, requestCode: Int) =
                        activity.startActivityForResult(EnterOtpActivity.createIntent(activity, otpInfo), requestCode)
                },
                BankTransferAnalytics(),
            )
        )
    }

    override fun inject(activity: EnterBankTransferAmountActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.factory = viewModelFactoryOf(
            EnterBankTransferAmountViewModelImpl(
                config, BankTransferAmountValidator(config), bankSelectionNavigator, enterDetailsNavigator, BankTransferAnalytics(),
            )
        )
    }

    override fun inject(activity: TransferOptionScreen) {
        activity.sessionTrackingVisibleActivityFeatures = features()
        activity.factory = viewModelFactoryOf(
            TransferOptionsViewModelImpl(
                TransferOptionsBankTransferNavigator { balance -> activity.startActivity(EnterBankTransferAmountActivity.createIntent(activity, balance)) },
                BillPayNavigator(activity),
                BillerUseCasesImpl(billersDataSource(activity, appComponent), commonFailureRxObserver(), DefaultBillersProvider()),
            )
        )
    }
}

/** Bill pay's data source, whose billers the transfer options list. */
private fun billersDataSource(context: Context, appComponent: AppInitializerComponentImpl) = BillPayDataSource(
    BillPayApiModule.provideBillPayApi(), ResponseMapper(), BillerDetailsResponseMapper(), SubmitBillDetailsRequestMapper(),
    SubmitBillDetailsResponseMapper(), OtpErrorResponseMapper(appComponent.phoneNumberFormat.get()), ConnectionChecker(context),
)

/** The bank transfer's data source on the wallet's service builder (the app's host, session and OkHttp decorator). */
internal fun bankTransferRepository(context: Context, appComponent: AppInitializerComponentImpl): BankTransferDataSource {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val api = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(BankTransferApi::class.java)
    return BankTransferDataSource(
        api, BankTransferTransitionMapper(), BankListMapper(), BankTransferRequestMapper(),
        OtpErrorResponseMapper(appComponent.phoneNumberFormat.get()), InternalFailureResponseMapper(),
        ConnectionChecker(context),
    )
}
