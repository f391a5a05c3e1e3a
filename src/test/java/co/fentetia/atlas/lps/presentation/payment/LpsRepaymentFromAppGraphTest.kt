package co.fentetia.atlas.lps.presentation.payment

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes

/** The repayment amount screen, built from the app graph as a one-draw line's pay opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsRepaymentFromAppGraphTest {

    @Test
    fun `a one-draw line's repayment starts at what it owes in whole units`() {
        val owed = Money.fromMinorUnit(1234_56, Currency.fromIsoCode("MXn"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), LpsRepaymentActivity::class.java)
            .putExtra("params", LpsRepaymentParameters(owed, owed, 7L, Date(), ProductType.ONE_DRAW))
        val screen = Robolectric.buildActivity(LpsRepaymentActivity::class.java, intent).setup().get().window.decorView

        // The amount field (an editable text), rounded to whole pesos.
        val amount = { semanticsNodes(screen).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        idleMainLooperUntil { amount() != null }
        assertEquals("1235", amount())
    }
}
