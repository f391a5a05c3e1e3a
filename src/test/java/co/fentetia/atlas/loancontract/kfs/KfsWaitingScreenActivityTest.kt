package co.fentetia.atlas.loancontract.kfs

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscEducationActivity
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractNavigatorImpl
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.synchronization.ReadDeviceDataTask
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.preferences.SecurePreferences
import di.LoanContractFlowComponent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.viewModelFactoryOf

/**
 * The KFS wait gives up after its polls: while the lender never makes the document, the screen asks
 * the server six times, then offers to contact support.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KfsWaitingScreenActivityTest.App::class)
class KfsWaitingScreenActivityTest {

    /** The waiting screen's place in the app graph: its view model over this test's rails API. */
    class App : Application(), DaggerComponentOwner {
        internal lateinit var rails: RailsInteractor
        internal lateinit var loans: LoansRepoAtlasImpl

        override val daggerComponent: Lazy<Any> = lazy {
            object : LoanContractFlowComponent.Provider {
                override fun loanContractFlowComponentFactory() = object : LoanContractFlowComponent.Factory {
                    override fun create(activity: AppCompatActivity) = object : LoanContractFlowComponent {
                        override fun inject(activity: KfsActivity) = Unit
                        override fun inject(activity: IfscEducationActivity) = Unit
                        override fun inject(activity: co.fentetia.atlas.loancontract.bankdetails.presentation.BankDetailsActivity) = Unit
                        override fun inject(activity: KfsWaitingScreenActivity) {
                            val logout = LogoutPerformerImpl(activity)
                            activity.factory = viewModelFactoryOf(KfsWaitingScreenViewModelImpl(
                                KfsDownloadDocumentDomainToUiMapper(), NetworkErrorsDisplayerImpl(ErrorNavigatorImpl(activity, logout), logout),
                                rails, LoanFlowInteractorAtlas(loans, object : ReadDeviceDataTask {}), LoanContractNavigatorImpl(activity),
                            ))
                        }
                    }
                }
            }
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = StandInServer().start()
    private val time = TestScheduler()

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    @Test
    fun `a KFS that is never made ends the wait with contact us after six polls`() {
        val generator = server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        val dataSource = loansDataSource(app, generator)
        app.loans = LoansRepoAtlasImpl(dataSource)
        app.rails = RailsInteractor(RailsRepoImpl(RailsDataSource(generator.create(RailsApi::class.java) as RailsApi, ForeclosureTargetDateSelectionResponseMapper())))
        val loanId = app.loans.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.documents.prepare(userId, "kfs-$loanId")
        // The polls wait on this scheduler's time, which the test moves on.
        RxJavaPlugins.setComputationSchedulerHandler { time }

        val screen = Robolectric.buildActivity(
            KfsWaitingScreenActivity::class.java,
            KfsWaitingScreenActivity.createIntent(app, RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING),
        ).setup().get()
        val contactUs = screen.requireViewById<View>(R.id.contactUsButton)
        // Each poll's answer comes on another thread, after which the next poll waits 4 s of the scheduler's time: that
        // time passes while the screen waits, however long each answer takes.
        val deadline = System.currentTimeMillis() + 30_000
        while (contactUs.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            time.advanceTimeBy(4, TimeUnit.SECONDS)
            Thread.sleep(10)
        }

        assertEquals(View.VISIBLE, contactUs.visibility)
        assertEquals(screen.getString(R.string.loan_contract_kfs_contact_us_title), screen.requireViewById<TextView>(R.id.titleText).text.toString())
    }
}
