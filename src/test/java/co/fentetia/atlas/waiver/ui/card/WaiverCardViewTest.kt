package co.fentetia.atlas.waiver.ui.card

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.waiver.ui.card.factory.WaiverCardFactoryImpl
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home's waiver offer card tells the amount to repay and the day the offer ends. */
@RunWith(RobolectricTestRunner::class)
class WaiverCardViewTest {

    @Test
    fun `the card shows the offer's repayment amount and its expiry day once on screen`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val offer = WaiverCardUiState.ActiveWaiver(Money.fromMajorUnit(1250.0, CURRENCY_MX), Date(1_800_000_000_000L))

        val card = WaiverCardFactoryImpl().create(activity, offer)
        activity.setContentView(FrameLayout(activity).apply { addView(card) })

        assertEquals(
            activity.getString(
                R.string.waiver_text,
                MoneyAmountFormatter.formatMoney(offer.repaymentAmount, MoneyAmountFormatPattern.FULL),
                offer.expirationDate.formatWith(DisplayFormat.FULL_DAY_FULL_MONTH),
            ),
            card.findViewById<TextView>(R.id.waiver_card_text)!!.text.toString(),
        )
    }

    @Test
    fun `the card can be taken off the screen and put back`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val card = WaiverCardFactoryImpl().create(activity, WaiverCardUiState.ActiveWaiver(Money.fromMajorUnit(1250.0, CURRENCY_MX), Date(1_800_000_000_000L)))
        val container = FrameLayout(activity).apply { addView(card) }
        activity.setContentView(container)

        container.removeView(card)
        container.addView(card)

        assertEquals(Lifecycle.State.RESUMED, (card as LifecycleOwner).lifecycle.currentState)
    }
}
