package co.fentetia.atlas.tiab

import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractor
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl
import co.fentetia.atlas.tiab.cashout.presentation.normalization.ChannelSearchNormalizer
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashInCashOutEntryRulesTest {

    @Test
    fun `server actions pick the next cash-in or cash-out screen, exactly as spelled`() {
        val mapper = ActionMapperImpl()
        assertEquals(Action.NextScreen.QrPaymentInstruction, mapper.fromServerResponse("qr_payment_instructions"))
        assertEquals(Action.NextScreen.FormPaymentInstructions, mapper.fromServerResponse("cashin_form_payment_instructions"))
        assertEquals(Action.NextScreen.EditAccountDetails, mapper.fromServerResponse("co_edit_account_details"))
        assertEquals(Action.NextScreen.CashInEditAccountDetails, mapper.fromServerResponse("ci_edit_account_details"))
        assertNull(mapper.fromServerResponse("form_payment_instructions"))
        assertNull(mapper.fromServerResponse("QR_PAYMENT_INSTRUCTIONS"))
        assertNull(mapper.fromServerResponse(null))
    }

    @Test
    fun `channel type and id come from their own fields, first one wins, each may be missing`() {
        val extractor: ChannelDataExtractor = ChannelDataExtractorImpl()
        val data = listOf(
            RequiredData("amount", null, "100"),
            RequiredData("channelType", null, "OXXO"),
            RequiredData("channelType", null, "SPEI"),
        )
        assertEquals(ChannelDataExtractor.ChannelInformation("OXXO", null), extractor.extractChannelInformation(data))
        assertEquals(
            ChannelDataExtractor.ChannelInformation(null, "42"),
            extractor.extractChannelInformation(listOf(RequiredData("cashInChannelId", null, "42"))),
        )
    }

    @Test
    fun `channel search ignores accents, case and punctuation`() {
        assertEquals("cafe da nang", ChannelSearchNormalizer.normalize("Café-Đà  Nẵng!"))
        assertEquals("banco azteca 24", ChannelSearchNormalizer.normalize("  BANCO   Azteca (24) "))
        assertEquals("", ChannelSearchNormalizer.normalize("   "))
    }
}
