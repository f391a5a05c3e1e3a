package co.fentetia.atlas.tiab

import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in and cash out: each channel in the lists shows its provider's icon, others a bank transfer one. */
@RunWith(RobolectricTestRunner::class)
class ChannelIconMappingTest {

    private val mapper = IconMapperImpl()

    @Test
    fun `known channel ids show their provider's icon, matched exactly as spelled`() {
        assertEquals(R.drawable.ic_upi, mapper.getIcon("razorpay_vpa"))
        assertEquals(R.drawable.ic_qr_migo_payments, mapper.getIcon("migo_banco_industrial_qr"))
        assertEquals(R.drawable.ic_bank_transfer_logo_rebrand, mapper.getIcon("RAZORPAY_VPA"))
        assertEquals(R.drawable.ic_bank_transfer_logo_rebrand, mapper.getIcon("unknown_channel"))
    }
}
