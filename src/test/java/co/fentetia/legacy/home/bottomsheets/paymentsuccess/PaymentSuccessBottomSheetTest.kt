package co.fentetia.legacy.home.bottomsheets.paymentsuccess

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.dagger.findBindings
import co.fentetia.datetime.DueDateFormatter
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cards.loan.datasource.LoanCardDataSourceImpl
import co.fentetia.legacy.cards.loan.datasource.api.LoanCardApi
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.model.loancard.LoanCardImprovedToUiModelMapper
import co.fentetia.legacy.model.loancard.PostLoanCardDataToUiModelMapper
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The older home's payment success sheet, as the loan card shows it, injected over the app's services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PaymentSuccessBottomSheetTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun signedUpActivity(server: StandInServer) = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        .also { server.signedUpServices(it) }

    private fun showSheet(activity: AppCompatActivity): PaymentSuccessBottomSheet {
        PaymentSuccessBottomSheet.show("KES 250", activity.supportFragmentManager)
        idleMainLooperUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity.supportFragmentManager.fragments.single() as PaymentSuccessBottomSheet
    }

    /** The loan card's data over the card endpoint, as the card reads it. */
    private fun loanCardData(activity: AppCompatActivity): LoanCardDataSourceImpl {
        val appService = findBindings(activity, AppService::class.java)
        val context = activity.applicationContext
        val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
            .get().createService(LoanCardApi::class.java)
        return LoanCardDataSourceImpl(api, AppInfoDataFactory(context, appService.securitySettings()), appService.localeManager(),
            appService.securitySettings(), LoanCardImprovedToUiModelMapper(context, appService.securitySettings(), DueDateFormatter(context)),
            PostLoanCardDataToUiModelMapper())
    }

    @Test
    fun `the sheet shows the paid amount and its continue acknowledges the payment, which the loan card then no longer has`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = signedUpActivity(server)
            val userId = SecuritySettingsLegacy.getInstance(activity).personId
            server.legacyPaymentSuccess.receivePayment(userId, 250.0)
            val loanCard = loanCardData(activity)
            assertEquals(250.0, loanCard.getLoanCardUiModel("LoanCard").blockingGet().paymentSuccessAmount)

            val sheet = showSheet(activity)
            val description = sheet.requireView().findViewById<TextView>(R.id.descriptionText)!!.text.toString()
            assertTrue(description, description.endsWith("KES 250"))

            sheet.requireView().findViewById<TextView>(R.id.continueButton)!!.performClick()
            idleMainLooperUntil { activity.supportFragmentManager.fragments.isEmpty() }
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
            assertEquals(null, loanCard.getLoanCardUiModel("LoanCard").blockingGet().paymentSuccessAmount)
        }
    }

    @Test
    fun `a refused acknowledgement still closes the sheet`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = signedUpActivity(server)

            showSheet(activity).requireView().findViewById<TextView>(R.id.continueButton)!!.performClick()
            idleMainLooperUntil { activity.supportFragmentManager.fragments.isEmpty() }
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        }
    }
}
