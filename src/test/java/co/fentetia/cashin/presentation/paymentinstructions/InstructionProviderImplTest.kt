package co.fentetia.cashin.presentation.paymentinstructions

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in, payment instructions: the steps a user follows to pay at a channel. */
@RunWith(RobolectricTestRunner::class)
class InstructionProviderImplTest {
    private val provider = InstructionProviderImpl(ApplicationProvider.getApplicationContext())

    @Test
    fun `cebuana steps name the form the user fills in`() {
        val steps = provider.buildCebuanaInstructions("Send Money form")

        assertEquals(listOf("1", "2", "3"), steps.map { it.stepNo })
        assertEquals("Fill in the Send Money form", steps[1].title)
    }

    @Test
    fun `only a missing form text falls back to the default one`() {
        assertEquals("Fill in the payment form", provider.buildCebuanaInstructions(null)[1].title)
        assertEquals("Fill in the ", provider.buildCebuanaInstructions("")[1].title)
    }

    @Test
    fun `an e-wallet's first step names the channel`() {
        assertEquals("Open your GCash app", provider.buildEWalletInstructions("GCash")[0].title)
    }

    @Test
    fun `the Migo QR channel has its own four steps and any other channel the generic three`() {
        val migo = provider.buildQrInstructions("migo_banco_industrial_qr")
        val generic = provider.buildQrInstructions("MIGO_BANCO_INDUSTRIAL_QR")

        assertEquals(4, migo.size)
        assertEquals(3, generic.size)
        assertEquals(3, provider.buildQrInstructions(null).size)
    }
}
