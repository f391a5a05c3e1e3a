package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.TalaTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts

/** The cash-in list's CLABE card: a copied detail is reported to the list's copy action, which logs it. */
@RunWith(RobolectricTestRunner::class)
class ClabeDefaultSelectionCardTest {

    @Test
    fun `copying a detail of the CLABE card reports which detail was copied`() {
        val copied = mutableListOf<CopiedDetail>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val screen = controller.get()
        screen.setContent {
            TalaTheme { ClabeDefaultSelectionCard(
                DefaultSelectionUiModel.Clabe(
                    "CLABE", "bank", "646180157000000001", "mx_bank_transfer", "Biller SA", false, "PAGO1",
                    Money.fromMinorUnit(0, CURRENCY_MX), "stp", "STP",
                ),
                DefaultSelectionUiAction.Clabe(onHowToPayClick = {}, onCopyClick = { copied += it }),
            ) }
        }
        fun copy(value: String) = semanticsNodes(screen.window.decorView)
            .first { SemanticsActions.OnClick in it.config && value in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { semanticsNodes(screen.window.decorView).any { "PAGO1" in texts(it) } }

        copy("PAGO1")
        copy("646180157000000001")
        assertEquals(listOf(CopiedDetail.VALUE_COPIED_ALIAS, CopiedDetail.VALUE_COPIED_REFERENCE_NUMBER), copied)
        controller.pause().stop().destroy()
    }
}
