package co.fentetia.wallet.banktransfer.presentation

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.views.widget.EnterCodeView
import co.fentetia.wallet.banktransfer.presentation.mvp.ConfirmEnterTransferAmountDialog
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterTransferAmountKeActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpViewModel
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpViewModelImpl
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The Kenyan transfer's OTP step from the app graph: the confirm sheet's confirmation opens it for the number and the
 * amount; it sends the transfer, which the server holds for a code, and the code sent to the user, verified, sends the
 * transfer from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TransferAmountEnterOtpFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the sheet's confirmation opens the OTP step, whose verified code sends the transfer`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val intent = EnterTransferAmountKeActivity.createIntent(
            app, "254798765432", "wallet-1", Money.fromMajorUnit(2000.0, CURRENCY_MX), null, null, PaymentChannelType.Ke.MpesaXpress(),
        )
        val amountScreen = Robolectric.buildActivity(EnterTransferAmountKeActivity::class.java, intent).setup().get()
        amountScreen.requireViewById<EditText>(R.id.amount_input).setText("500")
        amountScreen.requireViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        amountScreen.supportFragmentManager.fragments.filterIsInstance<ConfirmEnterTransferAmountDialog>().single()
            .requireView().requireViewById<View>(R.id.confirm_button).performClick()

        val opened = shadowOf(amountScreen).nextStartedActivity
        assertEquals(TransferAmountEnterOtpActivity::class.java.name, opened.component!!.className)
        val otp = Robolectric.buildActivity(TransferAmountEnterOtpActivity::class.java, opened).setup().get()
        val viewModel = ViewModelProvider(otp)[TransferAmountEnterOtpViewModel::class.java] as TransferAmountEnterOtpViewModelImpl
        idleMainLooperUntil { viewModel.inProgressTransition.value == false }
        assertEquals(emptyList<Pair<String, Long>>(), server.bankTransfers.transfersOf(userId))

        otp.requireViewById<EnterCodeView>(R.id.enter_code_view).setCode(server.multifactor.sentCodeTo(userId)!!)
        otp.requireViewById<View>(R.id.transact_button).performClick()
        idleMainLooperUntil { otp.requireViewById<View>(R.id.success_image).isShown }
        assertEquals(otp.getString(R.string.text_success_title), otp.requireViewById<TextView>(R.id.progress_title).text.toString())
        assertEquals(listOf("254798765432" to 50000L), server.bankTransfers.transfersOf(userId))
    }
}
