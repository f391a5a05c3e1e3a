package co.fentetia.cashin.presentation.lowbalance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialog
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialogParameters
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/** The where-to-pay screen's low-balance dialog, injected from the app graph, as the screen shows it for a wallet short of the amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LowBalanceDialogFromAppGraphTest {

    private fun pesos(amount: Long) = Money.fromMinorUnit(amount * 100, Currency.fromIsoCode("MXn"))

    private fun show(available: Money, deficit: Money, interactor: LowBalanceDialog.LowBalanceDialogInteractor? = null): LowBalanceDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val dialog = LowBalanceDialog().apply {
            arguments = Bundle().apply { putParcelable("low_balance_dialog_arg", LowBalanceDialogParameters(available, deficit)) }
            this.interactor = interactor
        }
        dialog.show(activity.supportFragmentManager, "LowBalanceDialog")
        idleMainLooperUntil { dialog.view != null }
        return dialog
    }

    private fun LowBalanceDialog.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `some balance offers to pay it instead, and choosing that hands the balance on`() {
        var chosen: Money? = null
        val dialog = show(pesos(200), pesos(300), object : LowBalanceDialog.LowBalanceDialogInteractor {
            override fun onCloseButtonClicked() = Unit
            override fun onCashInButtonClicked() = Unit
            override fun onChooseAmountToPayButtonClicked(newAmount: Money) { chosen = newAmount }
            override fun onSelectAnotherOptionButtonClicked() = Unit
        })

        assertTrue(dialog.text(R.id.description).startsWith("Low balance dialog change amount description"))
        assertTrue(dialog.text(R.id.cash_in_button).contains("300"))
        assertTrue(dialog.text(R.id.change_amount_to_pay_button).contains("200"))
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.change_amount_to_pay_button)!!.visibility)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.select_another_option_button)!!.visibility)

        dialog.requireView().findViewById<View>(R.id.change_amount_to_pay_button)!!.performClick()
        idleMainLooperUntil { !dialog.isAdded }
        assertEquals(pesos(200), chosen)
    }

    @Test
    fun `an empty balance asks for the whole amount and offers another option instead`() {
        val dialog = show(pesos(0), pesos(500))

        assertTrue(dialog.text(R.id.description).startsWith("Low balance dialog zero amount description"))
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.change_amount_to_pay_button)!!.visibility)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.select_another_option_button)!!.visibility)
    }
}
