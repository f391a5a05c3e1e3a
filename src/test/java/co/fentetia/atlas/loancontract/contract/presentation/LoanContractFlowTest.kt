package co.fentetia.atlas.loancontract.contract.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdStorage
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceImeiStorage
import co.fentetia.atlas.android.core.utilities.deviceid.DummyDeviceIdStorage
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.loancontract.analytics.LoanContractAmplitudeAnalytics
import co.fentetia.atlas.loancontract.analytics.LoanContractOtpSignAnalytics
import co.fentetia.atlas.loancontract.contract.ContractOtpAttemptsChecker
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.core.rails.domain.model.LoanOnTheWay
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorImpl
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.widget.EnterCodeView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.atlas.android.core.chat.SupportReason
import di.LoanContractComponent
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.failingErrorNavigator
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import standin.server.viewModelFactoryOf

/**
 * Signing an accepted loan's contract: the navigator opens the contract screen at the contract that
 * the stand-in server gives the loan, accepting it asks for the code sent to the user's phone, the
 * right code signs it on the server and the signed screen shows; continuing goes home while the loan
 * has no payout dates to choose.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoanContractFlowTest.App::class)
class LoanContractFlowTest {

    /** The contract screen's place in the app graph: its component, built as the graph's would be. */
    class App : Application(), DaggerComponentOwner {
        lateinit var rails: RailsInteractor
        var homeOpened = 0
        val helpOpened = mutableListOf<Unit>()

        override val daggerComponent: Lazy<Any> = lazy {
            object : LoanContractComponent.LoanContractComponentProvider {
                override fun componentFactory() = object : LoanContractComponent.Factory {
                    override fun create(activity: LoanContractActivity) = component(activity)
                }
            }
        }

        private val home = object : HomeNavigator { override fun openHome() { homeOpened++ } }

        private fun component(activity: Activity) = object : LoanContractComponent {
            override fun inject(activity: LoanContractActivity) {
                activity.homeNavigator = home
            }

            override fun inject(fragment: LoanContractDisplayFragment) {
                fragment.factory = viewModelFactoryOf(LoanContractDisplayViewModelImpl(LoanContractAmplitudeAnalytics()))
            }

            override fun inject(fragment: LoanContractVerifyFragment) {
                val context = this@App
                val config = AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(AuthConfigProvider(context, MxFormat, AppVersionStorage(context)))
                val attempts = OtpAttemptsStorageImpl(OtpAttemptsStorageHelper(getSharedPreferences("otp_attempts", Context.MODE_PRIVATE)))
                fragment.timeFormatter = TimeFormatter()
                fragment.factory = viewModelFactoryOf(
                    LoanContractVerifyViewModelImpl(
                        rails, AuthDataStorageModule_ProvideAuthDataStorageFactory.createStorage(context), ContractOtpAttemptsChecker(attempts),
                        object : OtpListener { override fun observeOtp() = Observable.never<String>() }, config, PhoneFormatter(context, config),
                        failingErrorNavigator(), DeviceImeiStorage(DeviceIdStorage(context), DeviceIdProvider(context, PermissionsCheckerImpl(context), DummyDeviceIdStorage())),
                        object : HelpCenterNavigator { override fun openHelpCenter(supportReason: SupportReason?, showRequests: Boolean) { helpOpened += Unit } },
                        LoanContractOtpSignAnalytics(),
                    )
                )
            }

            override fun inject(fragment: LoanContractSignedSuccessFragment) {
                fragment.factory = viewModelFactoryOf(
                    LoanContractSignedSuccessViewModelImpl(
                        LoanContractSignedConfig(isSigned = true), SecuritySettingsLegacy.getInstance(this@App) as SecuritySettingsImpl,
                        home, rails, TargetDateScreenNavigatorImpl(activity),
                    )
                )
            }
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(app)
    private val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
    private val loanId: Long

    init {
        app.rails = RailsInteractor(RailsRepoImpl(RailsDataSource(generator.create(RailsApi::class.java) as RailsApi, ForeclosureTargetDateSelectionResponseMapper())))
        AuthDataStorageModule_ProvideAuthDataStorageFactory.createStorage(app).setPhone("5512345678")
        val dataSource = loansDataSource(app, generator)
        loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    }

    @After
    fun stop() = server.close()

    @Test
    fun `the accepted loan's contract is read, signed with the code sent by SMS, and the signed screen goes home`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoanContractNavigatorImpl(host).openLoanContract(app.rails.getContractUrl().blockingGet())
        val contract = Robolectric.buildActivity(LoanContractActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val webView = contract.requireViewById<android.webkit.WebView>(mx.com.tala.R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/contract"))
        contract.requireViewById<View>(mx.com.tala.R.id.continueButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The verify step asks the server for a code as it opens.
        idleMainLooperUntil { server.rails.sentCode(userId) != null }
        val code = server.rails.sentCode(userId)!!
        val codeView = contract.requireViewById<EnterCodeView>(mx.com.tala.R.id.enterCodeView)
        val next = contract.requireViewById<View>(mx.com.tala.R.id.nextButton)
        codeView.setCode(code)
        assertTrue(next.isEnabled)
        next.performClick()

        idleMainLooperUntil { contract.supportFragmentManager.findFragmentByTag(LoanContractSignedSuccessFragment::class.java.simpleName)?.isResumed == true }
        assertTrue(server.rails.signed(userId))
        // A signed contract waits for its payout, and there is no contract left to sign.
        assertEquals("contract-$loanId", (app.rails.getRailsLoan().blockingGet() as LoanOnTheWay).contractDetails.fileHandleId)
        app.rails.getContractUrl().test().await().assertError(IllegalStateException::class.java)
        assertEquals(View.VISIBLE, contract.requireViewById<View>(mx.com.tala.R.id.successContainer).visibility)

        contract.requireViewById<View>(mx.com.tala.R.id.continueButton).performClick()
        idleMainLooperUntil { app.homeOpened == 1 }
    }

    @Test
    fun `a wrong code is refused with the attempts left, and the contract stays unsigned`() {
        val url = app.rails.getContractUrl().blockingGet()
        val contract = Robolectric.buildActivity(LoanContractActivity::class.java, LoanContractActivity.createIntent(app, url)).setup().get()
        contract.requireViewById<View>(mx.com.tala.R.id.continueButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        idleMainLooperUntil { server.rails.sentCode(userId) != null }

        val wrong = server.rails.sentCode(userId)!!.map { '0' + ('9' - it) }.joinToString("")
        contract.requireViewById<EnterCodeView>(mx.com.tala.R.id.enterCodeView).setCode(wrong)
        contract.requireViewById<View>(mx.com.tala.R.id.nextButton).performClick()

        val attempts = contract.requireViewById<TextView>(mx.com.tala.R.id.attemptView)
        idleMainLooperUntil { attempts.visibility == View.VISIBLE }
        assertEquals(contract.resources.getQuantityString(mx.com.tala.R.plurals.remainingAttempts, 2, 2), attempts.text.toString())
        assertFalse(server.rails.signed(userId))
    }
}
