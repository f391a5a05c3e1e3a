package co.fentetia.atlas.tiab.cashout

import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressUiStateMapperImpl
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.StringDisplayText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash out to a payment center: the address form flags the empty required fields. */
@RunWith(RobolectricTestRunner::class)
class InputAddressUiStateMapperTest {

    private val mapper: InputAddressUiStateMapper = InputAddressUiStateMapperImpl()

    @Test
    fun `empty required fields get an error only once errors are shown, the province never`() {
        val hidden = mapper.buildUiState("7-Eleven", "", "", "", "", "", showErrors = false)
        assertEquals(StringDisplayText("7-Eleven"), hidden.toolbarTitle)
        assertNull(hidden.streetInputModel.subtext)

        val shown = mapper.buildUiState("7-Eleven", "Rizal St", "", " ", "", "", showErrors = true)
        assertEquals(StringDisplayText("Rizal St"), shown.streetInputModel.value)
        assertNull(shown.streetInputModel.subtext)
        assertTrue(shown.barangayInputModel.subtext is InputSubtext.Error)
        assertNull("a blank counts as filled", shown.cityInputModel.subtext)
        assertNull(shown.provinceInputModel.subtext)
        assertTrue(shown.zipCodeInputModel.subtext is InputSubtext.Error)
    }
}
